// Stand-in for the host IDE class oracle.ide.dialogs.WizardLauncher: runs a dialog modally; with
// no screen it is not shown and answers as cancelled.
package oracle.ide.dialogs;

import java.awt.GraphicsEnvironment;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class WizardLauncher
{
  private WizardLauncher()
  {
  }

  public static boolean runDialog(JEWTDialog dialog)
  {
    return !GraphicsEnvironment.isHeadless() && dialog.runDialog();
  }
}
