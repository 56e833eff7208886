// Stand-in for the host IDE class oracle.javatools.ui.Header: the title bar of a section, with a
// level, action buttons and, when expandable, a toggle that expands or collapses the section
// (showing a roll-up status text while collapsed).
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows a label, roll-up text and right-aligned action buttons; clicking the label toggles
 * expansion while expandable. setExpanded ignores an unchanged state, else notifies a copy of the
 * listener list, so listeners may be added during notification.
 */
public class Header extends JPanel {
  public enum Level { PAGE, SECTION, SUB, SUBSUB }

  private final JLabel m_label = new JLabel();
  private final JLabel m_rollup = new JLabel();
  private final JPanel m_actions = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
  private final List<HeaderListener> m_listeners = new ArrayList<HeaderListener>();
  private boolean m_expandable = true;
  private boolean m_expanded = true;

  public Header() {
    super(new BorderLayout());
    m_actions.setOpaque(false);
    add(m_label, BorderLayout.WEST);
    add(m_rollup, BorderLayout.CENTER);
    add(m_actions, BorderLayout.EAST);
    m_label.addMouseListener(new java.awt.event.MouseAdapter() {
      @Override
      public void mouseClicked(java.awt.event.MouseEvent e) {
        if (m_expandable) {
          setExpanded(!m_expanded);
        }
      }
    });
  }

  public void setText(String text) {
    m_label.setText(text);
  }

  public void setLevel(Level level) {
    m_label.setFont(m_label.getFont().deriveFont(level == Level.PAGE ? java.awt.Font.BOLD : java.awt.Font.PLAIN));
  }

  public void setExpandable(boolean expandable) {
    m_expandable = expandable;
  }

  public boolean isExpandable() {
    return m_expandable;
  }

  public boolean isExpanded() {
    return m_expanded;
  }

  public void setExpanded(boolean expanded) {
    if (expanded == m_expanded) {
      return;
    }
    m_expanded = expanded;
    HeaderEvent e = new HeaderEvent(this);
    for (HeaderListener l : new ArrayList<HeaderListener>(m_listeners)) {
      if (expanded) {
        l.headerExpanded(e);
      } else {
        l.headerCollapsed(e);
      }
    }
  }

  public void setRollupStatusText(String text) {
    m_rollup.setText(text);
  }

  public void addActionControl(Action action) {
    JButton b = new JButton(action);
    b.setHideActionText(action.getValue(Action.SMALL_ICON) != null);
    m_actions.add(b);
    revalidate();
  }

  /** Adds a ready-made control, such as a button with a menu. */
  public void addActionControl(JComponent control) {
    m_actions.add(control);
    revalidate();
  }

  public void removeActionControl(Action action) {
    for (java.awt.Component c : m_actions.getComponents()) {
      if (c instanceof JButton b && b.getAction() == action) {
        m_actions.remove(c);
      }
    }
    revalidate();
  }

  public void addHeaderListener(HeaderListener listener) {
    m_listeners.add(listener);
  }
}
