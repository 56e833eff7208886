// Stand-in for the host IDE class oracle.ide.panels.TDialogLauncher: shows a page in a modal OK /
// Cancel dialog. The page is entered with a TraversableContext on the given data; OK leaves it
// (onExit may refuse with a TraversalException). Without a screen the page is entered and nothing is
// shown: the headless user, if one is set, acts on the page in the user's place; else the dialog
// answers as cancelled.
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.ide.util.Namespace;

public class TDialogLauncher
{
  /** Plays the user of the dialogs when there is no screen. */
  public interface HeadlessUser
  {
    /** Acts on the entered page; true presses OK, false Cancel. */
    boolean act(Traversable page, TraversableContext tc) throws Exception;
  }

  private static final Dimension DEFAULT_SIZE = new Dimension(640, 480);

  private static HeadlessUser s_headlessUser;

  private final Component m_parent;
  private final String m_title;
  private final Traversable m_page;
  private final Namespace m_data;
  private Dimension m_initialSize;
  private boolean m_pack;
  private Component m_initialFocus;
  private final JButton m_okButton = new JButton("OK");
  private TraversableContext m_tc;
  private boolean m_ok;

  public TDialogLauncher(Component parent, String title, Traversable page, Namespace data)
  {
    m_parent = parent;
    m_title = title;
    m_page = page;
    m_data = data == null ? new Namespace() : data;
  }

  /** The user of the dialogs shown with no screen; null: they answer as cancelled. */
  public static void setHeadlessUser(HeadlessUser user)
  {
    s_headlessUser = user;
  }

  public void setInitialSize(int width, int height)
  {
    setInitialSize(new Dimension(width, height));
  }

  public void setInitialSize(Dimension size)
  {
    m_initialSize = size;
  }

  public void setPackDialog(boolean pack)
  {
    m_pack = pack;
  }

  public void setInitialFocus(Component component)
  {
    m_initialFocus = component;
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    m_okButton.setEnabled(enabled);
  }

  /** A header over the page; this dialog shows none. */
  public void setDialogHeader(DialogHeader header)
  {
  }

  /**
   * Enters the page (on a context that shares the design-time objects of data when data is a
   * TraversableContext, but not the buttons of a wizard showing it); showDialog does this itself
   * when it has not been done.
   */
  public void initDialog()
  {
    if (m_tc == null)
    {
      m_tc = m_data instanceof TraversableContext
        ? ((TraversableContext) m_data).newChildContext(m_data) : new TraversableContext(m_data, 1);
      m_tc.setDialogCallbacks(this::setOKButtonEnabled);
      m_tc.setWizardCallbacks(null);
      m_page.onEntry(m_tc);
    }
  }

  /** True when the user pressed OK and the page accepted it. */
  public boolean showDialog()
  {
    initDialog();
    if (GraphicsEnvironment.isHeadless())
    {
      try
      {
        if (s_headlessUser == null || !s_headlessUser.act(m_page, m_tc))
        {
          return false;
        }
        m_page.onExit(m_tc);
        return true;
      }
      catch (TraversalException e)
      {
        e.showMessageDialog(m_parent);
        return false;
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    Window owner = m_parent == null || m_parent instanceof Window
      ? (Window) m_parent : SwingUtilities.getWindowAncestor(m_parent);
    final JDialog dialog = new JDialog(owner, m_title, JDialog.DEFAULT_MODALITY_TYPE);
    // Closed from its window frame it is cancelled, and goes as Cancel lets it go.
    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    JButton cancel = new JButton("Cancel");
    m_okButton.addActionListener(e -> {
      try
      {
        m_page.onExit(m_tc);
        m_ok = true;
        dialog.dispose();
      }
      catch (TraversalException ex)
      {
        ex.showMessageDialog(dialog);
      }
    });
    cancel.addActionListener(e -> dialog.dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_okButton);
    buttons.add(cancel);
    dialog.getContentPane().add(m_page.getComponent(), BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    // Sized and placed once, before its window is made: a window made first and then sized and
    // placed may keep its first size, or record its first place while it shows at the second (a
    // message box over it then opens away from it). Its frame, not known before, is its owner's.
    Dimension size = dialog.getPreferredSize();
    Insets frame = owner == null ? new Insets(0, 0, 0, 0) : owner.getInsets();
    size.setSize(size.width + frame.left + frame.right, size.height + frame.top + frame.bottom);
    if (m_pack)
    {
      dialog.setSize(size);
    }
    else if (m_initialSize == null)
    {
      // A caller that sets no size gets at least a default size, so that a page of several parts
      // (a tree beside its pages, a text over its fields) shows whole.
      dialog.setSize(Math.max(size.width, DEFAULT_SIZE.width),
                     Math.max(size.height, DEFAULT_SIZE.height));
    }
    else
    {
      dialog.setSize(m_initialSize);
    }
    dialog.setLocationRelativeTo(owner);
    // Made before the focus is asked for, which only a component of a window made takes.
    dialog.addNotify();
    if (m_initialFocus != null)
    {
      m_initialFocus.requestFocusInWindow();
    }
    dialog.setVisible(true);
    return m_ok;
  }
}
