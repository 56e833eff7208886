// Stand-in for the WebLogic class weblogic.management.configuration.ClusterMBean: a cluster of the
// stand-in domain; its servers are the domain's servers that name it as their cluster.
package weblogic.management.configuration;

import java.util.ArrayList;
import java.util.List;

public class ClusterMBean
{
  private final DomainMBean m_domain;
  private final String m_name;

  ClusterMBean(DomainMBean domain, String name)
  {
    m_domain = domain;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public ServerMBean[] getServers()
  {
    List<ServerMBean> servers = new ArrayList<ServerMBean>();
    for (ServerMBean server : m_domain.getServers())
    {
      if (server.getCluster() == this)
      {
        servers.add(server);
      }
    }
    return servers.toArray(new ServerMBean[0]);
  }
}
