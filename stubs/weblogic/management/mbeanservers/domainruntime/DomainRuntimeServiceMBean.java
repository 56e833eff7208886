// Stand-in for the WebLogic class
// weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean: the domain's
// configuration and the run-time state of its servers.
package weblogic.management.mbeanservers.domainruntime;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public class DomainRuntimeServiceMBean
{
  private final DomainMBean m_domain;

  public DomainRuntimeServiceMBean(DomainMBean domain)
  {
    m_domain = domain;
  }

  public DomainMBean getDomainConfiguration()
  {
    return m_domain;
  }

  /**
   * A new runtime bean is built for every configured server, unlike WebLogic, which returns only
   * running servers.
   */
  public ServerRuntimeMBean[] getServerRuntimes()
  {
    ServerMBean[] servers = m_domain.getServers();
    ServerRuntimeMBean[] runtimes = new ServerRuntimeMBean[servers.length];
    for (int i = 0; i < servers.length; i++)
    {
      runtimes[i] = new ServerRuntimeMBean(servers[i].getName());
    }
    return runtimes;
  }
}
