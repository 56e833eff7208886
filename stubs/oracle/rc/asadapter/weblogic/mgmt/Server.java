// Stand-in for the outside library class oracle.rc.asadapter.weblogic.mgmt.Server: a server of a
// WebLogic domain: its name, cluster and state.
package oracle.rc.asadapter.weblogic.mgmt;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public class Server implements ManageableNode
{
  private final ServerMBean m_server;

  public Server(ServerMBean server)
  {
    m_server = server;
  }

  public String getName()
  {
    return m_server.getName();
  }

  /** The name of the server's cluster, or null. */
  public String getClusterName()
  {
    return m_server.getCluster() != null ? m_server.getCluster().getName() : null;
  }

  public State getState()
  {
    return new State(new ServerRuntimeMBean(getName()).getState());
  }

  /** The run-time state of a server, such as "RUNNING". */
  public static class State
  {
    private final String m_status;

    State(String status)
    {
      m_status = status;
    }

    public String getStatus()
    {
      return m_status;
    }
  }
}
