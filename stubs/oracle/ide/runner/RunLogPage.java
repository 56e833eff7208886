// Stand-in for the host IDE class oracle.ide.runner.RunLogPage: the log page of one run; what is
// logged to it is printed on standard output.
package oracle.ide.runner;

import javax.swing.Icon;

import oracle.ide.log.MessagePage;

public class RunLogPage extends MessagePage
{
  private final String m_toolTipText;
  private final String m_titleName;

  public RunLogPage(String name, String toolTipText, String titleName)
  {
    super(name);
    m_toolTipText = toolTipText;
    m_titleName = titleName;
  }

  public Icon getTabIcon()
  {
    return null;
  }

  public String getToolTipText()
  {
    return m_toolTipText;
  }

  public String getTitleName()
  {
    return m_titleName;
  }

  public Object getHelpInfo()
  {
    return null;
  }
}
