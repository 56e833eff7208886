// Stand-in for the host IDE class oracle.ide.dialogs.OnePageWizardDialogFactory: builds and runs a
// dialog around one panel.
package oracle.ide.dialogs;

import java.awt.Component;
import java.beans.VetoableChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;

public final class OnePageWizardDialogFactory
{
  /** The button mask callers pass for OK, Cancel and Help. */
  private static final int OK_CANCEL_HELP = 7;

  private OnePageWizardDialogFactory()
  {
  }

  public static JEWTDialog createJEWTDialog(Component content, Component initialFocus, String title)
  {
    return createJEWTDialog(content, initialFocus, title, OK_CANCEL_HELP);
  }

  private static JEWTDialog createJEWTDialog(Component content, Component initialFocus,
                                             String title, int buttons)
  {
    JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(), title, buttons);
    dialog.setContent(content);
    dialog.setInitialFocus(initialFocus);
    return dialog;
  }

  /** Shows content in a dialog; veto may keep it open on OK. True when it closed with OK. */
  public static boolean runDialog(Component content, Component initialFocus, String title,
                                  int buttons, VetoableChangeListener veto)
  {
    JEWTDialog dialog = createJEWTDialog(content, initialFocus, title, buttons);
    if (veto != null)
    {
      dialog.addVetoableChangeListener(veto);
    }
    return WizardLauncher.runDialog(dialog);
  }
}
