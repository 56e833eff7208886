// Stand-in for the host IDE class oracle.jdeveloper.palette.HtmlWizardManager: gives the HTML wizard
// configuration of a context; every project has the default one here.
package oracle.jdeveloper.palette;

import oracle.ide.Context;

public final class HtmlWizardManager
{
  private static final HtmlWizardManager s_instance = new HtmlWizardManager();

  private final HtmlWizardConfiguration m_default = new HtmlWizardConfiguration();

  private HtmlWizardManager()
  {
  }

  public static HtmlWizardManager getInstance()
  {
    return s_instance;
  }

  public HtmlWizardConfiguration getHtmlWizardConfiguration(Context context)
  {
    return m_default;
  }
}
