// Stand-in for the host IDE class oracle.jdeveloper.db.adapter.DatabaseProvider: the description of
// one named JDBC connection (properties "url", "driver", "user", "password" and any others, such
// as "oraDriverType"), which opens a java.sql.Connection through DriverManager.
package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DatabaseProvider
{
  public static final String URL = "url";
  public static final String DRIVER = "driver";
  public static final String USER = "user";
  public static final String PASSWORD = "password";

  private final Properties m_properties;

  public DatabaseProvider(Properties properties)
  {
    m_properties = properties;
  }

  public String getConnectionURL()
  {
    return m_properties.getProperty(URL);
  }

  public String getDriverClassName()
  {
    return m_properties.getProperty(DRIVER);
  }

  public String getProperty(String key)
  {
    return m_properties.getProperty(key);
  }

  /** A copy of the description. */
  public Properties getProperties()
  {
    Properties copy = new Properties();
    copy.putAll(m_properties);
    return copy;
  }

  /** Opens a new connection (loading the driver class first when one is named). */
  public Connection openConnection() throws SQLException
  {
    String driver = getDriverClassName();
    if (driver != null && driver.length() > 0)
    {
      try
      {
        Class.forName(driver);
      }
      catch (ClassNotFoundException e)
      {
        throw new SQLException("No JDBC driver " + driver, e);
      }
    }
    return DriverManager.getConnection(getConnectionURL(), getProperty(USER), getProperty(PASSWORD));
  }
}
