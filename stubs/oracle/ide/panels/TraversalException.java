// Stand-in for the host IDE class oracle.ide.panels.TraversalException: thrown by onExit to keep
// the page open; its message (if any) is shown to the user.
package oracle.ide.panels;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class TraversalException extends Exception
{
  private final String m_title;

  public TraversalException(String message)
  {
    this(message, null);
  }

  public TraversalException(String message, String title)
  {
    super(message);
    m_title = title;
  }

  /** Shows the message over parent (on standard error without a screen); no message, nothing. */
  public void showMessageDialog(Component parent)
  {
    if (getMessage() == null)
    {
      return;
    }
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(getMessage());
      return;
    }
    JOptionPane.showMessageDialog(parent, getMessage(), m_title, JOptionPane.ERROR_MESSAGE);
  }
}
