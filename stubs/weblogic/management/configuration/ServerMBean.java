// Stand-in for the WebLogic class weblogic.management.configuration.ServerMBean: a server of the
// stand-in domain, and the cluster it belongs to, if any.
package weblogic.management.configuration;

public class ServerMBean
{
  private final String m_name;
  private ClusterMBean m_cluster;

  ServerMBean(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public ClusterMBean getCluster()
  {
    return m_cluster;
  }

  public void setCluster(ClusterMBean cluster)
  {
    m_cluster = cluster;
  }
}
