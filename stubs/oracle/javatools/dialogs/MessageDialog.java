// Stand-in for the host IDE class oracle.javatools.dialogs.MessageDialog: error, information and
// yes/no questions shown with JOptionPane. With no screen, the message goes to standard error and
// a question gets its default answer (yes unless told otherwise). The help topic is not shown.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static void error(Component parent, String message, String title, String helpTopic)
  {
    show(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  public static void information(Component parent, String message, String title, String helpTopic)
  {
    show(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  /** True when the user answers yes. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic)
  {
    return confirm(parent, message, title, helpTopic, true);
  }

  /** True when the user answers yes; defaultYes makes yes the default answer, else no. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic,
                                boolean defaultYes)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(title + ": " + message + " -> " + (defaultYes ? "yes" : "no"));
      return defaultYes;
    }
    Object[] options = { UIManager.getString("OptionPane.yesButtonText"),
                         UIManager.getString("OptionPane.noButtonText") };
    return JOptionPane.showOptionDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE, null, options,
                                        options[defaultYes ? 0 : 1]) == JOptionPane.YES_OPTION;
  }

  /** A question that the dialog id names; asked like confirm. */
  public static boolean optionalConfirm(String id, Component parent, String message, String title,
                                        String helpTopic)
  {
    return confirm(parent, message, title, helpTopic);
  }

  private static void show(Component parent, String message, String title, int type)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(title + ": " + message);
      return;
    }
    // A parent no longer shown (a dialog already closed) is not used: showing over it would
    // bring its window back with nothing to dispose of it.
    JOptionPane.showMessageDialog(parent != null && parent.isShowing() ? parent : null, message, title, type);
  }
}
