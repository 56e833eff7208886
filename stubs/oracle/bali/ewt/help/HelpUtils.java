// Stand-in for the host IDE class oracle.bali.ewt.help.HelpUtils: ties a help topic id to a
// component (kept as a client property; this stand-in has no help viewer).
package oracle.bali.ewt.help;

import javax.swing.JComponent;

public final class HelpUtils
{
  private HelpUtils()
  {
  }

  public static void setHelpID(JComponent component, String helpID)
  {
    component.putClientProperty("helpID", helpID);
  }
}
