package oracle.jdeveloper.xml.wl.jdbc;

/**
 * The jdbc-data-source-params element of a WebLogic JDBC module.
 */
public interface JdbcDataSourceParams {
    void setJndiName(String v);
    void setScope(String v);
}
