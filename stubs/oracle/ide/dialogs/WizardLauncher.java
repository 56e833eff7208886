// Stand-in for the host IDE class oracle.ide.dialogs.WizardLauncher: runs a dialog modally (with
// no screen, as JEWTDialog.runDialog does).
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class WizardLauncher
{
  private WizardLauncher()
  {
  }

  public static boolean runDialog(JEWTDialog dialog)
  {
    return dialog.runDialog();
  }
}
