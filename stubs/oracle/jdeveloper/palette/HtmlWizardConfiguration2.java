// Stand-in for the host IDE class oracle.jdeveloper.palette.HtmlWizardConfiguration2, which is not in this repository.
package oracle.jdeveloper.palette;

public class HtmlWizardConfiguration2 {
}
