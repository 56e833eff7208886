// Stand-in for the host IDE class oracle.ide.dialogs.ExceptionDialog: reports an exception to the
// user (on standard error when there is no screen).
package oracle.ide.dialogs;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Context context, Throwable t)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      t.printStackTrace();
      return;
    }
    JOptionPane.showMessageDialog(Ide.getMainWindow(), String.valueOf(t.getLocalizedMessage()),
                                  t.getClass().getSimpleName(), JOptionPane.ERROR_MESSAGE);
  }
}
