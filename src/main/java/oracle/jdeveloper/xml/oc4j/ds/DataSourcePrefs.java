package oracle.jdeveloper.xml.oc4j.ds;

/**
 * The choices the data source panels offer for the data source class and the JDBC driver.
 */
public class DataSourcePrefs {
  private final Object[] _classNames;
  private final Object[] _connectionDrivers;

  private DataSourcePrefs(Object[] classNames, Object[] connectionDrivers) {
    _classNames = classNames;
    _connectionDrivers = connectionDrivers;
  }

  /** The choices for the Oracle JDBC driver. */
  public static DataSourcePrefs newDefaultInstance() {
    return new DataSourcePrefs(new Object[] { "oracle.jdbc.pool.OracleDataSource",
                                              "oracle.jdbc.pool.OracleConnectionPoolDataSource",
                                              "oracle.jdbc.xa.client.OracleXADataSource" },
                               new Object[] { "oracle.jdbc.OracleDriver" });
  }

  public Object[] getClassNames() {
    return _classNames;
  }

  public Object[] getConnectionDrivers() {
    return _connectionDrivers;
  }
}
