// Stand-in for the outside library class oracle.rc.asadapter.weblogic.mgmt.Cluster: a cluster of a
// WebLogic domain and the names of its servers.
package oracle.rc.asadapter.weblogic.mgmt;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;

public class Cluster implements ManageableNode
{
  private final ClusterMBean m_cluster;

  public Cluster(ClusterMBean cluster)
  {
    m_cluster = cluster;
  }

  public String getName()
  {
    return m_cluster.getName();
  }

  public String[] getServerNames()
  {
    ServerMBean[] servers = m_cluster.getServers();
    String[] names = new String[servers.length];
    for (int i = 0; i < servers.length; i++)
    {
      names[i] = servers[i].getName();
    }
    return names;
  }
}
