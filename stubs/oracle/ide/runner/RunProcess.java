// Stand-in for the host IDE class oracle.ide.runner.RunProcess: one run of a node in a context. It
// keeps the run's log page, a label and whether the started process has finished.
package oracle.ide.runner;

import java.util.List;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class RunProcess
{
  private final Context m_context;
  private final Node m_target;
  private RunLogPage m_logPage;
  private String m_labelOverride;
  private volatile boolean m_finished;

  public RunProcess(Context context, Node target)
  {
    m_context = context;
    m_target = target;
  }

  public Context getContext()
  {
    return m_context;
  }

  public Node getTarget()
  {
    return m_target;
  }

  /** Always true here: every task and runner may run any node. */
  public boolean canRun(String taskName, String runnerName, Node node, List errors)
  {
    return true;
  }

  public synchronized RunLogPage getLogPage()
  {
    if (m_logPage == null)
    {
      m_logPage = new RunLogPage(getShortLabel(), getToolTipText(), getShortLabelWithPrefix());
    }
    return m_logPage;
  }

  public void setLabelOverride(String label)
  {
    m_labelOverride = label;
  }

  public String getShortLabel()
  {
    return m_labelOverride != null ? m_labelOverride : m_target.getShortLabel();
  }

  public String getShortLabelWithPrefix()
  {
    return "Run: " + getShortLabel();
  }

  public String getToolTipText()
  {
    return m_target.getLongLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public Object getHelpInfo()
  {
    return null;
  }

  public boolean hasFinished()
  {
    return m_finished;
  }

  /** Called by the starter once the process has exited. */
  public void setFinished(boolean finished)
  {
    m_finished = finished;
  }
}
