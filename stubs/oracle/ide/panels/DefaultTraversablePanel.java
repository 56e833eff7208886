// Stand-in for the host IDE class oracle.ide.panels.DefaultTraversablePanel: a Swing page that does
// nothing on entry and exit until a subclass says so, with a help topic, a title for wizards and
// GridBagConstraints helpers for laying out the page.
package oracle.ide.panels;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel implements Traversable
{
  private String m_helpID;
  private String m_defaultTitle;

  public Component getComponent()
  {
    return this;
  }

  public void onEntry(TraversableContext tc)
  {
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
  }

  public String getHelpID()
  {
    return m_helpID;
  }

  public void setHelpID(String helpID)
  {
    m_helpID = helpID;
  }

  /** The title a wizard shows over the page. */
  public String getDefaultTitle()
  {
    return m_defaultTitle;
  }

  public void setDefaultTitle(String title)
  {
    m_defaultTitle = title;
  }

  public static GridBagConstraints gbc(int x, int y, int width, int height, double weightx,
                                       double weighty, int anchor, int fill, Insets insets)
  {
    return gbc(x, y, width, height, weightx, weighty, anchor, fill, insets, 0, 0);
  }

  public static GridBagConstraints gbc(int x, int y, int width, int height, double weightx,
                                       double weighty, int anchor, int fill, Insets insets,
                                       int ipadx, int ipady)
  {
    return new GridBagConstraints(x, y, width, height, weightx, weighty, anchor, fill, insets,
                                  ipadx, ipady);
  }
}
