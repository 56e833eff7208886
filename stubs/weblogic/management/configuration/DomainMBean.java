// Stand-in for the WebLogic class weblogic.management.configuration.DomainMBean: the configuration
// of the stand-in WebLogic domain that an admin URI reaches: its servers and clusters (one server,
// AdminServer, to begin with), the applications and libraries deployed to it, and the MDS
// repositories and JDBC system resources configured for it. It is no server: the stand-in JSR-88
// deployment manager records its deployments here. One domain per URI, kept for the session, or,
// when the system property weblogic.domains.dir names a folder, kept in a file there (servers,
// clusters, deployments, MDS repositories, JDBC system resources, credential mappings and log, one
// a line) that each run reads and writes. An MDS repository line is "mds", name, type (DB or File),
// JNDI name or path, and its partitions, comma-separated; a JDBC system resource line is "jdbc",
// name, and the servers or clusters it is targeted to, comma-separated. Its security
// configuration's realm keeps the credential mappings.
package weblogic.management.configuration;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
  private final List<String[]> m_mdsRepositories = new ArrayList<String[]>();
  private final List<String[]> m_jdbcSystemResources = new ArrayList<String[]>();
  private final Map<String, String> m_credentials = new LinkedHashMap<String, String>();
  private final File m_file;

  private DomainMBean(File file)
  {
    m_file = file;
    if (file != null && file.exists())
    {
      load();
    }
    else
    {
      createServer("AdminServer");
    }
  }

  /**
   * The domain of the admin URI, made on first use. The JSR-88 factory that serves the domains'
   * URIs is registered then too.
   */
  public static synchronized DomainMBean forURI(String uri)
  {
    WebLogicDeploymentManagerImpl.registerFactory();
    String dir = System.getProperty("weblogic.domains.dir");
    return s_domains.computeIfAbsent(uri, u -> new DomainMBean(
      dir == null ? null : new File(dir, u.replaceAll("[^A-Za-z0-9.-]", "_") + ".txt")));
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

  /** The MDS repositories: name, type, JNDI name or path, and comma-separated partitions. */
  public synchronized List<String[]> getMdsRepositories()
  {
    return new ArrayList<String[]>(m_mdsRepositories);
  }

  /** The JDBC system resources: name, and comma-separated targets (servers or clusters). */
  public synchronized List<String[]> getJdbcSystemResources()
  {
    return new ArrayList<String[]>(m_jdbcSystemResources);
  }

  /** What the deployment managers of the domain were asked to do, oldest first. */
  public synchronized List<String> getDeploymentLog()
  {
    return new ArrayList<String>(m_deploymentLog);
  }

  /** Records operation, and writes the domain to its file, if it has one. */
  public synchronized void log(String operation)
  {
    m_deploymentLog.add(operation);
    if (m_file != null)
    {
      save();
    }
  }

  public SecurityConfigurationMBean getSecurityConfiguration()
  {
    return new SecurityConfigurationMBean(this);
  }

  /** What the credential mapper keeps of kind for the resource under name, or null. */
  public synchronized String getCredential(String kind, String resource, String name)
  {
    return m_credentials.get(kind + "\t" + resource + "\t" + name);
  }

  /** Keeps value (null drops it), and writes the domain to its file, if it has one. */
  public synchronized void setCredential(String kind, String resource, String name, String value)
  {
    String key = kind + "\t" + resource + "\t" + name;
    if (value == null)
    {
      m_credentials.remove(key);
    }
    else
    {
      m_credentials.put(key, value);
    }
    if (m_file != null)
    {
      save();
    }
  }

  /** The names the credential mapper keeps values of kind under for the resource, oldest first. */
  public synchronized List<String> getCredentialNames(String kind, String resource)
  {
    List<String> names = new ArrayList<String>();
    for (String key : m_credentials.keySet())
    {
      if (key.startsWith(kind + "\t" + resource + "\t"))
      {
        names.add(key.substring(kind.length() + resource.length() + 2));
      }
    }
    return names;
  }

  private void load()
  {
    try
    {
      for (String line : Files.readAllLines(m_file.toPath()))
      {
        String[] f = line.split("\t", -1);
        switch (f[0])
        {
          case "cluster":
            createCluster(f[1]);
            break;
          case "server":
            ServerMBean server = createServer(f[1]);
            for (ClusterMBean cluster : m_clusters)
            {
              if (f.length > 2 && cluster.getName().equals(f[2]))
              {
                server.setCluster(cluster);
              }
            }
            break;
          case "app":
          case "library":
            AppDeploymentMBean app = createAppDeployment(f[1], f[0].equals("library"));
            app.setVersionIdentifier(f[2].isEmpty() ? null : f[2]);
            app.setModuleType(f[3]);
            app.setSourcePath(f[4]);
            app.setTargets(f[5].isEmpty() ? new String[0] : f[5].split(","));
            app.setStarted(Boolean.parseBoolean(f[6]));
            break;
          case "log":
            m_deploymentLog.add(f[1]);
            break;
          case "mds":
            m_mdsRepositories.add(Arrays.copyOfRange(f, 1, 5));
            break;
          case "jdbc":
            m_jdbcSystemResources.add(Arrays.copyOfRange(f, 1, 3));
            break;
          case "credential":
            m_credentials.put(f[1] + "\t" + f[2] + "\t" + f[3], f[4]);
            break;
          default:
            break;
        }
      }
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  private void save()
  {
    List<String> lines = new ArrayList<String>();
    for (ClusterMBean cluster : m_clusters)
    {
      lines.add("cluster\t" + cluster.getName());
    }
    for (ServerMBean server : m_servers)
    {
      lines.add("server\t" + server.getName() +
                (server.getCluster() == null ? "" : "\t" + server.getCluster().getName()));
    }
    List<AppDeploymentMBean> apps = new ArrayList<AppDeploymentMBean>(m_appDeployments);
    apps.addAll(m_libraries);
    for (AppDeploymentMBean app : apps)
    {
      lines.add(String.join("\t", m_libraries.contains(app) ? "library" : "app", app.getName(),
                            app.getVersionIdentifier() == null ? "" : app.getVersionIdentifier(),
                            app.getModuleType(), app.getSourcePath(),
                            String.join(",", Arrays.asList(app.getTargets())),
                            String.valueOf(app.isStarted())));
    }
    for (String[] repository : m_mdsRepositories)
    {
      lines.add("mds\t" + String.join("\t", repository));
    }
    for (String[] resource : m_jdbcSystemResources)
    {
      lines.add("jdbc\t" + String.join("\t", resource));
    }
    for (Map.Entry<String, String> credential : m_credentials.entrySet())
    {
      lines.add("credential\t" + credential.getKey() + "\t" + credential.getValue());
    }
    for (String operation : m_deploymentLog)
    {
      lines.add("log\t" + operation);
    }
    try
    {
      m_file.getParentFile().mkdirs();
      Files.write(m_file.toPath(), lines);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }
}
