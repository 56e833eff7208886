package oracle.jdeveloper.xml.wl.jdbc;

/**
 * The jdbc-connection-pool-params element of a WebLogic JDBC module.
 */
public interface JdbcConnectionPoolParams {
    void setTestTableName(String v);
}
