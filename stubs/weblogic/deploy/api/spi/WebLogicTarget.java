// Stand-in for the WebLogic class weblogic.deploy.api.spi.WebLogicTarget: a JSR-88 target of the
// stand-in domain, a server or a cluster.
package weblogic.deploy.api.spi;

import javax.enterprise.deploy.spi.Target;

public class WebLogicTarget implements Target
{
  private final String m_name;
  private final boolean m_cluster;

  public WebLogicTarget(String name, boolean cluster)
  {
    m_name = name;
    m_cluster = cluster;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDescription()
  {
    return (m_cluster ? "cluster " : "server ") + m_name;
  }

  public boolean isCluster()
  {
    return m_cluster;
  }

  public boolean isServer()
  {
    return !m_cluster;
  }

  public boolean equals(Object o)
  {
    return o instanceof WebLogicTarget t && t.m_name.equals(m_name) && t.m_cluster == m_cluster;
  }

  public int hashCode()
  {
    return m_name.hashCode();
  }

  public String toString()
  {
    return m_name;
  }
}
