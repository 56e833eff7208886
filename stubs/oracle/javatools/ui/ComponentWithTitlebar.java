// Stand-in for the host IDE class oracle.javatools.ui.ComponentWithTitlebar: a component (center)
// under a title bar that holds a label (left) and a control bar (right).
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Puts a title bar above a center component; each setter removes the part it replaces, and null
 * leaves that place empty.
 */
public class ComponentWithTitlebar<T extends JComponent> extends JPanel
{
  private final JPanel m_titlebar = new JPanel(new BorderLayout());
  private T m_component;
  private JLabel m_label;
  private ControlBar m_controlBar;

  public ComponentWithTitlebar()
  {
    super(new BorderLayout());
    add(m_titlebar, BorderLayout.NORTH);
  }

  public ComponentWithTitlebar(T component, JLabel label, ControlBar controlBar)
  {
    this();
    setComponent(component);
    setLabel(label);
    setControlBar(controlBar);
  }

  public void setComponent(T component)
  {
    if (m_component != null)
    {
      remove(m_component);
    }
    m_component = component;
    if (component != null)
    {
      add(component, BorderLayout.CENTER);
    }
  }

  public JLabel getLabel()
  {
    return m_label;
  }

  public void setLabel(JLabel label)
  {
    if (m_label != null)
    {
      m_titlebar.remove(m_label);
    }
    m_label = label;
    if (label != null)
    {
      m_titlebar.add(label, BorderLayout.WEST);
    }
  }

  public void setControlBar(ControlBar controlBar)
  {
    if (m_controlBar != null)
    {
      m_titlebar.remove(m_controlBar);
    }
    m_controlBar = controlBar;
    if (controlBar != null)
    {
      m_titlebar.add(controlBar, BorderLayout.EAST);
    }
  }
}
