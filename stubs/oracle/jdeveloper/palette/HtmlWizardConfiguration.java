// Stand-in for the host IDE class oracle.jdeveloper.palette.HtmlWizardConfiguration, which is not in this repository.
package oracle.jdeveloper.palette;

public class HtmlWizardConfiguration {
}
