package oracle.jdeveloper.xml.oc4j.ds;

import java.io.IOException;

import java.util.Collection;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;

/**
 * Keeps data-sources.xml in step with the application's database connections. A connection
 * <i>conn</i> owns the entries named by generateDataSourceName; they are reached at
 * "jdbc/<i>conn</i>DS".
 */
public class DataSourcesUtil {
  /** The prefix of every name generated for a connection. */
  private static final String PREFIX = "jdev-connection-";

  /** Whether the deployment preferences bundle a data-sources.xml with applications. */
  public static boolean includeDataSources() {
    return Deployment.getDeploymentOptions().isIncludeDataSources();
  }

  /**
   * The name of the entry of a connection, per kind of list item: 1 data-source (the name older
   * releases used for all kinds), 2 native-data-source, 4 managed-data-source, 8 connection-pool.
   */
  public static String generateDataSourceName(String connName, int type) {
    switch (type) {
    case 2:
      return PREFIX + "native-" + connName;
    case 4:
      return PREFIX + "managed-" + connName;
    case 8:
      return PREFIX + "pool-" + connName;
    default:
      return PREFIX + connName;
    }
  }

  /** Fills a data-source element from a connection. */
  public static void createDataSource(DataSource dataSource, String connName,
                                      DatabaseProvider provider) {
    String url = provider.getConnectionURL();
    String user = provider.getProperty("user");
    dataSource.setName(generateDataSourceName(connName, 1));
    dataSource.setClassName((String) DataSourcePrefs.newDefaultInstance().getClassNames()[0]);
    dataSource.setConnectionDriver(provider.getDriverClassName());
    dataSource.setUrl(url);
    dataSource.setUsername(user);
    dataSource.setPassword(JaznDataUtil.getIndirectPassword(url, user,
                                                            provider.getProperty("password")));
    dataSource.setEjbLocation(jndiName(connName));
  }

  /** Syncs the file of a node, in the format of its version. */
  public static void syncWithConnectionManager(DataSourcesNode node, DataSourcesSettings settings)
    throws IOException {
    DataSources dataSources = node.getDataSources();
    syncWithConnectionManager(node, dataSources, dataSources.getDataSources(), settings);
  }

  /** Syncs the list of entries of an open node, as its editor shows them. */
  public static void syncWithConnectionManager(DataSourcesNode node, DataSources dataSources,
                                               ElementList entries,
                                               DataSourcesSettings settings) {
    boolean legacy = DataSourcesIO.SYSTEM_ID.equals(node.getDescriptorVersion());
    sync(dataSources, entries, settings, legacy);
  }

  /**
   * Syncs a loaded file; when onRunOrDeploy is set, only if the settings ask for it at run and
   * deploy time. A file with only data-source entries keeps that format.
   */
  public static void syncWithConnectionManager(DataSources dataSources,
                                               DataSourcesSettings settings,
                                               boolean onRunOrDeploy) {
    if (onRunOrDeploy && !settings.isAutoSyncOnRunOrDeploy()) {
      return;
    }
    ElementList entries = dataSources.getDataSources();
    boolean legacy = !entries.isEmpty();
    for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
      legacy &= ((BaseDataSource) iter.next()).type() == 1;
    }
    sync(dataSources, entries, settings, legacy);
  }

  private static void sync(DataSources dataSources, ElementList entries,
                           DataSourcesSettings settings, boolean legacy) {
    DatabaseConnections connections =
      AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
    Collection<String> connNames = connections.listConnections();
    for (String connName : connNames) {
      DatabaseProvider provider;
      try {
        provider = (DatabaseProvider) connections.getReferenceable(connName);
      } catch (ConnectionException e) {
        continue;
      }
      if (provider == null) {
        continue;
      }
      if (legacy) {
        DataSource ds = (DataSource) find(entries, generateDataSourceName(connName, 1));
        if (ds == null && settings.isCreateDataSources()) {
          ds = dataSources.createDataSource();
          entries.add(ds);
        } else if (ds == null || !settings.isUpdateDataSources()) {
          continue;
        }
        createDataSource(ds, connName, provider);
      } else {
        syncPoolAndManagedDataSource(dataSources, entries, settings, connName, provider);
      }
    }
    if (settings.isDeleteDataSources()) {
      for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
        String connName = connectionOf((BaseDataSource) iter.next());
        if (connName != null && !connNames.contains(connName)) {
          iter.remove();
        }
      }
    }
  }

  private static void syncPoolAndManagedDataSource(DataSources dataSources, ElementList entries,
                                                   DataSourcesSettings settings,
                                                   String connName, DatabaseProvider provider) {
    String poolName = generateDataSourceName(connName, 8);
    ConnectionPool pool = (ConnectionPool) find(entries, poolName);
    ManagedDataSource managed =
      (ManagedDataSource) find(entries, generateDataSourceName(connName, 4));
    boolean update = settings.isUpdateDataSources();
    if (pool == null && settings.isCreateDataSources()) {
      pool = dataSources.createConnectionPool();
      entries.add(pool);
      update = true;
    }
    if (pool != null && update) {
      String url = provider.getConnectionURL();
      String user = provider.getProperty("user");
      pool.setName(poolName);
      ConnectionFactory factory = pool.getOrCreateConnectionFactory();
      factory.setFactoryClass(provider.getDriverClassName());
      factory.setUrl(url);
      factory.setUser(user);
      factory.setPassword(JaznDataUtil.getIndirectPassword(url, user,
                                                           provider.getProperty("password")));
    }
    update = settings.isUpdateDataSources();
    if (managed == null && settings.isCreateDataSources()) {
      managed = dataSources.createManagedDataSource();
      entries.add(managed);
      update = true;
    }
    if (managed != null && update) {
      managed.setName(generateDataSourceName(connName, 4));
      managed.setConnectionPoolName(poolName);
      managed.setJndiName(jndiName(connName));
    }
  }

  private static BaseDataSource find(ElementList entries, String name) {
    for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
      BaseDataSource ds = (BaseDataSource) iter.next();
      if (name.equals(ds.getName())) {
        return ds;
      }
    }
    return null;
  }

  /** The connection an entry was generated for, or null for an entry the user named. */
  private static String connectionOf(BaseDataSource ds) {
    String prefix = generateDataSourceName("", ds.type());
    String name = ds.getName();
    return name != null && name.startsWith(prefix) ? name.substring(prefix.length()) : null;
  }

  private static String jndiName(String connName) {
    return "jdbc/" + connName + "DS";
  }
}
