// Stand-in for the host IDE class oracle.bali.ewt.dialog.JEWTDialog: the body of a modal dialog (a
// header, the content, OK/Cancel buttons by mask 1=OK, 2=Cancel; 4=Help shows no button here).
// runDialog() shows it in a real modal JDialog; with no screen it is not shown: the headless user,
// if one is set, acts on the content in the user's place, else it answers as cancelled. OK (or
// closeDialog(false)) first asks the vetoable-change listeners with a "closed" event; a veto keeps
// the dialog open.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class JEWTDialog extends JPanel
{
  /** Plays the user of the dialogs when there is no screen. */
  public interface HeadlessUser
  {
    /** Acts on the dialog's content; true presses OK, false Cancel. */
    boolean act(Component content) throws Exception;
  }

  private static final String CLOSED = "closed";
  private static final int MINIMUM_WIDTH = 400;
  private static HeadlessUser s_headlessUser;

  private final Component m_parent;
  private final String m_title;
  private final JPanel m_buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private final JButton m_ok = new JButton("OK");
  private Component m_content;
  private DialogHeader m_header;
  private Component m_initialFocus;
  private Dimension m_minimumSize;
  private boolean m_resizable = true;
  private boolean m_cancelled = true;
  private JDialog m_window;

  public JEWTDialog(Component parent, String title, int buttons)
  {
    super(new BorderLayout());
    m_parent = parent;
    m_title = title;
    if ((buttons & 1) != 0)
    {
      m_ok.addActionListener(e -> closeDialog(false));
      m_buttons.add(m_ok);
    }
    if ((buttons & 2) != 0)
    {
      JButton cancel = new JButton("Cancel");
      cancel.addActionListener(e -> closeDialog(true));
      m_buttons.add(cancel);
    }
    add(m_buttons, BorderLayout.SOUTH);
  }

  /** The user of the dialogs run with no screen; null: they answer as cancelled. */
  public static void setHeadlessUser(HeadlessUser user)
  {
    s_headlessUser = user;
  }

  public static JEWTDialog createDialog(Component parent, String title, int buttons)
  {
    return new JEWTDialog(parent, title, buttons);
  }

  /** True for the event the dialog sends its vetoable-change listeners when it closes with OK. */
  public static boolean isDialogClosingEvent(PropertyChangeEvent e)
  {
    return CLOSED.equals(e.getPropertyName()) && Boolean.TRUE.equals(e.getNewValue());
  }

  public void setContent(Component content)
  {
    if (m_content != null)
    {
      remove(m_content);
    }
    m_content = content;
    if (content != null)
    {
      add(content, BorderLayout.CENTER);
    }
  }

  public void setDialogHeader(DialogHeader header)
  {
    if (m_header != null)
    {
      remove(m_header);
    }
    m_header = header;
    add(header, BorderLayout.NORTH);
  }

  /** Adds a button before the standard ones. */
  public void addCustomButton(JButton button)
  {
    m_buttons.add(button, 0);
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    m_ok.setEnabled(enabled);
  }

  public void setOKButtonText(String text)
  {
    m_ok.setText(text);
  }

  public void setOKButtonMnemonic(int keyCode)
  {
    m_ok.setMnemonic(keyCode);
  }

  public void setInitialFocus(Component component)
  {
    m_initialFocus = component;
  }

  public void setResizable(boolean resizable)
  {
    m_resizable = resizable;
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }

  public void setMinimumSize(int width, int height)
  {
    m_minimumSize = new Dimension(width, height);
  }

  /** Sizes the dialog to its preferred size (before its window is made, the content's). */
  public void pack()
  {
    if (m_window != null)
    {
      m_window.pack();
    }
    else
    {
      setSize(getPreferredSize());
    }
  }

  /** Shows the dialog modally; true when it was closed with OK. */
  public boolean runDialog()
  {
    if (GraphicsEnvironment.isHeadless())
    {
      m_cancelled = true;
      try
      {
        if (s_headlessUser != null && s_headlessUser.act(m_content))
        {
          closeDialog(false);
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
      return !m_cancelled;
    }
    Window owner = m_parent instanceof Window ? (Window) m_parent
      : m_parent == null ? null : SwingUtilities.getWindowAncestor(m_parent);
    m_window = new JDialog(owner, m_title, JDialog.DEFAULT_MODALITY_TYPE);
    m_window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    m_window.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        closeDialog(true);
      }
    });
    m_window.setContentPane(this);
    m_window.setResizable(m_resizable);
    if (m_minimumSize != null)
    {
      m_window.setMinimumSize(m_minimumSize);
    }
    if (m_ok.getParent() != null)
    {
      m_window.getRootPane().setDefaultButton(m_ok);
    }
    // Sized and placed once, before its window is made: a window made first and then sized and
    // placed may keep its first size, or record its first place while it shows at the second (a
    // message box over it then opens away from it). Its frame, not known before, is its owner's.
    Insets frame = owner == null ? new Insets(0, 0, 0, 0) : owner.getInsets();
    Dimension size = m_window.getPreferredSize();
    size.setSize(size.width + frame.left + frame.right, size.height + frame.top + frame.bottom);
    if (!isPreferredSizeSet() && size.width < MINIMUM_WIDTH)
    {
      // Content that sizes nothing itself (a field with no columns, text wrapped to its width)
      // opens wide enough to use, its wrapped text measured again at that width.
      setSize(MINIMUM_WIDTH - (size.width - getPreferredSize().width), size.height);
      layOut(this);
      size = new Dimension(MINIMUM_WIDTH,
                           m_window.getPreferredSize().height + frame.top + frame.bottom);
    }
    m_window.setSize(size);
    m_window.setLocationRelativeTo(owner);
    if (m_initialFocus != null)
    {
      SwingUtilities.invokeLater(m_initialFocus::requestFocusInWindow);
    }
    m_cancelled = true;
    m_window.setVisible(true);
    m_window.dispose();
    return !m_cancelled;
  }

  /** Lays out c and all it holds, as validate() does in a window already made. */
  private static void layOut(Component c)
  {
    if (c instanceof Container)
    {
      ((Container) c).doLayout();
      for (Component child : ((Container) c).getComponents())
      {
        layOut(child);
      }
    }
  }

  /** Closes the dialog; closing with OK (cancelled false) may be vetoed by the listeners. */
  public void closeDialog(boolean cancelled)
  {
    if (!cancelled)
    {
      try
      {
        fireVetoableChange(CLOSED, Boolean.FALSE, Boolean.TRUE);
      }
      catch (PropertyVetoException e)
      {
        return;
      }
    }
    m_cancelled = cancelled;
    if (m_window != null)
    {
      m_window.setVisible(false);
    }
  }

  protected void dismissDialog(boolean cancelled)
  {
    closeDialog(cancelled);
  }

  public void dispose()
  {
    if (m_window != null)
    {
      m_window.dispose();
      m_window = null;
    }
  }
}
