// Stand-in for the host IDE class oracle.jdeveloper.palette.HtmlWizardConfiguration2: a
// configuration that also names the content set new documents join.
package oracle.jdeveloper.palette;

public abstract class HtmlWizardConfiguration2 extends HtmlWizardConfiguration
{
  public abstract String getContentSetKey();
}
