// Stand-in for the host IDE class oracle.javatools.dialogs.ExceptionDialog: reports an exception
// (its message in an error box, the stack trace on standard error; with no screen, only the
// latter).
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Component parent, Throwable t)
  {
    showExceptionDialog(parent, t, null);
  }

  public static void showExceptionDialog(Component parent, Throwable t, String title)
  {
    t.printStackTrace();
    if (!GraphicsEnvironment.isHeadless())
    {
      String message = t.getLocalizedMessage();
      JOptionPane.showMessageDialog(parent, message == null ? t.toString() : message,
                                    title == null ? t.getClass().getSimpleName() : title,
                                    JOptionPane.ERROR_MESSAGE);
    }
  }
}
