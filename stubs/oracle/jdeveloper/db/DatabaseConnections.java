// Stand-in for the host IDE class oracle.jdeveloper.db.DatabaseConnections: a named store of JDBC
// connection descriptions (DatabaseProvider) for the IDE; getInstance() is the IDE's own store,
// AppDatabaseConnections those of an application. A connection opened by name stays open and is
// handed out again until it is closed.
package oracle.jdeveloper.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;
import oracle.jdeveloper.db.adapter.DatabaseProvider;

public class DatabaseConnections
{
  private static final DatabaseConnections s_instance = new DatabaseConnections();

  private final Map<String, DatabaseProvider> m_providers = new LinkedHashMap<String, DatabaseProvider>();
  private final Map<String, Connection> m_open = new HashMap<String, Connection>();

  protected DatabaseConnections()
  {
  }

  public static DatabaseConnections getInstance()
  {
    return s_instance;
  }

  /** Adds or replaces the connection name, described by the properties DatabaseProvider reads. */
  public synchronized void addConnection(String name, Properties properties)
  {
    m_providers.put(name, new DatabaseProvider(properties));
    m_open.remove(name);
  }

  public synchronized Collection<String> listConnections()
  {
    return new ArrayList<String>(m_providers.keySet());
  }

  /** The names; with oracleOnly, only those whose URL is an Oracle JDBC URL. */
  public synchronized Collection<String> listConnections(boolean oracleOnly)
  {
    Collection<String> names = new ArrayList<String>();
    for (Map.Entry<String, DatabaseProvider> entry : m_providers.entrySet())
    {
      String url = entry.getValue().getConnectionURL();
      if (!oracleOnly || (url != null && url.startsWith("jdbc:oracle:")))
      {
        names.add(entry.getKey());
      }
    }
    return names;
  }

  public synchronized DatabaseProvider getReferenceable(String name) throws ConnectionException
  {
    DatabaseProvider provider = m_providers.get(name);
    if (provider == null)
    {
      throw new ConnectionException("No connection " + name);
    }
    return provider;
  }

  public Properties getProperties(String name) throws ConnectionException
  {
    return getReferenceable(name).getProperties();
  }

  public synchronized Connection getConnection(String name) throws ConnectionException
  {
    DatabaseProvider provider = getReferenceable(name);
    try
    {
      Connection connection = m_open.get(name);
      if (connection == null || connection.isClosed())
      {
        connection = provider.openConnection();
        m_open.put(name, connection);
      }
      return connection;
    }
    catch (SQLException e)
    {
      throw new ConnectionException("Cannot connect to " + name + ": " + e.getMessage(), e);
    }
  }

  /**
   * The database of the connection, on a JDBC connection of its own (which its user may close),
   * or null when there is no such connection.
   */
  public Database getDatabase(String name) throws DBException
  {
    DatabaseProvider provider;
    synchronized (this)
    {
      provider = m_providers.get(name);
    }
    if (provider == null)
    {
      return null;
    }
    try
    {
      return new Database(name, provider.getProperty(DatabaseProvider.USER), provider.openConnection());
    }
    catch (SQLException e)
    {
      throw new DBException(e.getMessage(), e);
    }
  }
}
