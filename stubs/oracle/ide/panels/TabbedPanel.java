// Stand-in for the host IDE class oracle.ide.panels.TabbedPanel: a page that shows the pages of
// its navigables as tabs and passes entry and exit on to each of them.
package oracle.ide.panels;

import java.awt.BorderLayout;

import javax.swing.JTabbedPane;

public class TabbedPanel extends DefaultTraversablePanel
{
  private final Navigable[] m_navigables;
  private final JTabbedPane m_tabs = new JTabbedPane();

  public TabbedPanel(Navigable[] navigables)
  {
    m_navigables = navigables;
    setLayout(new BorderLayout());
    add(m_tabs, BorderLayout.CENTER);
    for (Navigable navigable : navigables)
    {
      m_tabs.addTab(navigable.getShortLabel(), navigable.getTraversable().getComponent());
    }
  }

  /** A navigable whose page shows the given navigables' pages as tabs. */
  public static Navigable createNavigable(String label, Navigable[] navigables)
  {
    return new Navigable(label, TabbedPanel.class, new Class[] { Navigable[].class },
                         new Object[] { navigables }, null);
  }

  public void onEntry(TraversableContext tc)
  {
    for (Navigable navigable : m_navigables)
    {
      navigable.getTraversable().onEntry(tc);
    }
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    for (Navigable navigable : m_navigables)
    {
      navigable.getTraversable().onExit(tc);
    }
  }

  /** The help topic of the tab shown. */
  public String getHelpID()
  {
    int index = m_tabs.getSelectedIndex();
    return index < 0 ? super.getHelpID() : m_navigables[index].getHelpID();
  }
}
