// Stand-in for the WebLogic class weblogic.management.runtime.ServerRuntimeMBean: the run-time
// state of a server of the stand-in domain, which is always RUNNING (the stand-in accepts
// deployments to every server it configures).
package weblogic.management.runtime;

public class ServerRuntimeMBean
{
  private final String m_name;

  public ServerRuntimeMBean(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getState()
  {
    return "RUNNING";
  }
}
