/*
 * Checks how syncing a data-sources document with the active workspace's database connections
 * adds, refreshes and deletes the generated entries while leaving the user's own entries alone.
 * Before each test, app.jws under the temporary folder is made active and given an "hr"
 * connection. Each test parses a document from a string with DataSourcesIO and calls
 * syncWithConnectionManager with a settings object and a boolean flag. It then compares the entry
 * names in document order, with the generated ones appended after the user's.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.AppDatabaseConnections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules by which data-sources.xml follows the application's database connections. */
class DataSourcesUtilTest
{
  /**
   * A fresh folder for the workspace files, so connections added by one test are not seen by
   * another.
   */
  @TempDir
  Path dir;

  /**
   * The connection store of the workspace opened last; open replaces it, so connect always adds to
   * the workspace made active most recently.
   */
  private DatabaseConnections _connections;

  @BeforeEach
  void application() throws Exception
  {
    // Every test starts from app.jws holding one connection, hr at jdbc:h2:mem:hr.
    open("app.jws");
    connect("hr", "jdbc:h2:mem:hr");
  }

  private void open(String workspace) throws Exception
  {
    // The workspace is made active before the context is built, so the connections fetched next
    // belong to it.
    Ide.setActiveWorkspace(NodeFactory.findOrCreate(Workspace.class,
                                                    URLFactory.newFileURL(dir.resolve(workspace).toString())));
    _connections = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
  }

  private void connect(String name, String url)
  {
    // Each connection gets a user equal to its name and a password of that name plus "pw", e.g. hr
    // and hrpw.
    Properties p = new Properties();
    p.setProperty("url", url);
    p.setProperty("driver", "org.h2.Driver");
    p.setProperty("user", name);
    p.setProperty("password", name + "pw");
    // Adding a name that already exists is how the test changes hr's URL later, from mem:hr to
    // mem:hr2.
    _connections.addConnection(name, p);
  }

  @Test
  void resyncUpdatesGeneratedEntriesAndDeletesOnlyThoseOfRemovedConnections() throws Exception
  {
    // A 10.1-format document holding one user-defined pool, myPool, which every sync must keep in
    // first place.
    DataSources dataSources = load("<data-sources xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                                   + " xsi:noNamespaceSchemaLocation=\"" + DataSourcesIO.SCHEMA_LOCATION_10_1 + "\">"
                                   + "<connection-pool name=\"myPool\"/></data-sources>");
    DataSourcesSettings settings = DataSourcesSettings.newInstance();
    // The first sync adds hr's entries; the second one, after hr's URL changes and scott is added,
    // must refresh hr's entries rather than add them again.
    DataSourcesUtil.syncWithConnectionManager(dataSources, settings, false);
    connect("hr", "jdbc:h2:mem:hr2");
    connect("scott", "jdbc:h2:mem:scott");
    DataSourcesUtil.syncWithConnectionManager(dataSources, settings, false);
    // The generated names are jdev-connection-pool-<name> and jdev-connection-managed-<name>, one
    // pair per connection, in the order the connections were added.
    assertEquals(List.of("myPool", "jdev-connection-pool-hr", "jdev-connection-managed-hr",
                         "jdev-connection-pool-scott", "jdev-connection-managed-scott"), names(dataSources));
    // Index 1 is hr's pool, which now carries the URL set by the second connect.
    ConnectionPool pool = (ConnectionPool) dataSources.getDataSources().get(1);
    assertEquals("jdbc:h2:mem:hr2", pool.getConnectionFactory().getUrl());
    ManagedDataSource managed = (ManagedDataSource) dataSources.getDataSources().get(2);
    // The managed source is bound at jdbc/<name>DS and refers to its pool by the pool's generated
    // name.
    assertEquals("jdbc/hrDS", managed.getJndiName());
    assertEquals("jdev-connection-pool-hr", managed.getConnectionPoolName());

    // The other workspace holds scott alone, so once deletion is on, only hr's generated pair is
    // removed and myPool stays.
    open("other.jws");  // an application with the scott connection alone
    connect("scott", "jdbc:h2:mem:scott");
    settings.setDeleteDataSources(true);
    DataSourcesUtil.syncWithConnectionManager(dataSources, settings, false);
    assertEquals(List.of("myPool", "jdev-connection-pool-scott", "jdev-connection-managed-scott"),
                 names(dataSources));
  }

  @Test
  void anOldFormatFileGetsDataSourceEntriesAndAutoSyncCanBeTurnedOff() throws Exception
  {
    // An old-format document with a single user-defined data-source element and no schema
    // location.
    DataSources dataSources = load("<data-sources><data-source name=\"mine\" class=\"x\"/></data-sources>");
    DataSourcesSettings settings = DataSourcesSettings.newInstance();
    settings.setAutoSyncOnRunOrDeploy(false);
    // With auto-sync off, a call with the flag true changes nothing, as the next assertion shows.
    DataSourcesUtil.syncWithConnectionManager(dataSources, settings, true);
    assertEquals(List.of("mine"), names(dataSources));

    // The same call with the flag false syncs anyway and, in this format, adds one data-source
    // entry per connection, named jdev-connection-<name>.
    DataSourcesUtil.syncWithConnectionManager(dataSources, settings, false);
    assertEquals(List.of("mine", "jdev-connection-hr"), names(dataSources));
    DataSource ds = (DataSource) dataSources.getDataSources().get(1);
    assertEquals("jdbc:h2:mem:hr", ds.getUrl());
    assertEquals("jdbc/hrDS", ds.getEjbLocation());
    assertEquals(1, ds.type());
  }

  private static DataSources load(String xml) throws Exception
  {
    DataSourcesIO io = new DataSourcesIO();
    // The string is parsed as UTF-8 bytes.
    io.load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    return io.getDataSources();
  }

  private static List<String> names(DataSources dataSources)
  {
    List<String> names = new ArrayList<String>();
    // Every entry is read as a BaseDataSource, whatever its element kind, so pools, managed
    // sources and old-style entries are listed together.
    for (Object ds : dataSources.getDataSources())
      names.add(((BaseDataSource) ds).getName());
    return names;
  }
}
