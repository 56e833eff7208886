// Stand-in for the host IDE class oracle.ide.dialogs.MessageDialog: error and confirmation
// messages. Without a screen the message goes to standard error and a confirmation answers no.
package oracle.ide.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static void error(Component parent, String message, String title, String helpTopic)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println((title == null ? "" : title + ": ") + message);
      return;
    }
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  public static boolean confirm(Component parent, String message, String title, String helpTopic)
  {
    return confirm(parent, message, title, helpTopic, false);
  }

  /** yesNo shows Yes and No instead of OK and Cancel. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic,
                                boolean yesNo)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println((title == null ? "" : title + ": ") + message);
      return false;
    }
    int options = yesNo ? JOptionPane.YES_NO_OPTION : JOptionPane.OK_CANCEL_OPTION;
    return JOptionPane.showConfirmDialog(parent, message, title, options) == JOptionPane.OK_OPTION;
  }
}
