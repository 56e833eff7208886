// Stand-in for the WebLogic class weblogic.management.configuration.DomainMBean: the configuration
// of the stand-in WebLogic domain that an admin URI reaches: its servers and clusters (one server,
// AdminServer, to begin with) and the applications and libraries deployed to it. It is no server:
// the stand-in JSR-88 deployment manager records its deployments here. One domain per URI, kept for
// the session.
package weblogic.management.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.deploy.api.spi.deploy.WebLogicDeploymentManagerImpl;

public class DomainMBean
{
  private static final Map<String, DomainMBean> s_domains = new HashMap<String, DomainMBean>();

  private final List<ServerMBean> m_servers = new ArrayList<ServerMBean>();
  private final List<ClusterMBean> m_clusters = new ArrayList<ClusterMBean>();
  private final List<AppDeploymentMBean> m_appDeployments = new ArrayList<AppDeploymentMBean>();
  private final List<AppDeploymentMBean> m_libraries = new ArrayList<AppDeploymentMBean>();
  private final List<String> m_deploymentLog = new ArrayList<String>();

  private DomainMBean()
  {
    createServer("AdminServer");
  }

  /**
   * The domain of the admin URI, made on first use. The JSR-88 factory that serves the domains'
   * URIs is registered then too.
   */
  public static synchronized DomainMBean forURI(String uri)
  {
    WebLogicDeploymentManagerImpl.registerFactory();
    return s_domains.computeIfAbsent(uri, u -> new DomainMBean());
  }

  public synchronized ServerMBean[] getServers()
  {
    return m_servers.toArray(new ServerMBean[0]);
  }

  public synchronized ServerMBean createServer(String name)
  {
    ServerMBean server = new ServerMBean(name);
    m_servers.add(server);
    return server;
  }

  public synchronized ClusterMBean[] getClusters()
  {
    return m_clusters.toArray(new ClusterMBean[0]);
  }

  /** A new cluster; a server joins it with ServerMBean.setCluster. */
  public synchronized ClusterMBean createCluster(String name)
  {
    ClusterMBean cluster = new ClusterMBean(this, name);
    m_clusters.add(cluster);
    return cluster;
  }

  public synchronized AppDeploymentMBean[] getAppDeployments()
  {
    return m_appDeployments.toArray(new AppDeploymentMBean[0]);
  }

  public synchronized AppDeploymentMBean[] getLibraries()
  {
    return m_libraries.toArray(new AppDeploymentMBean[0]);
  }

  /** Records a new application, or a library when library is set. */
  public synchronized AppDeploymentMBean createAppDeployment(String name, boolean library)
  {
    AppDeploymentMBean app = new AppDeploymentMBean(name);
    (library ? m_libraries : m_appDeployments).add(app);
    return app;
  }

  /** The application or library of the identifier (name, or name#version), or null. */
  public synchronized AppDeploymentMBean lookupAppDeployment(String applicationIdentifier)
  {
    List<AppDeploymentMBean> all = new ArrayList<AppDeploymentMBean>(m_appDeployments);
    all.addAll(m_libraries);
    for (AppDeploymentMBean app : all)
    {
      if (app.getApplicationIdentifier().equals(applicationIdentifier))
      {
        return app;
      }
    }
    return null;
  }

  public synchronized void destroyAppDeployment(AppDeploymentMBean app)
  {
    m_appDeployments.remove(app);
    m_libraries.remove(app);
  }

  /** What the deployment managers of the domain were asked to do, oldest first. */
  public synchronized List<String> getDeploymentLog()
  {
    return new ArrayList<String>(m_deploymentLog);
  }

  public synchronized void log(String operation)
  {
    m_deploymentLog.add(operation);
  }
}
