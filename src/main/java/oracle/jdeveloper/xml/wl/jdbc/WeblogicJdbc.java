package oracle.jdeveloper.xml.wl.jdbc;

/**
 * The root element, jdbc-data-source, of a WebLogic JDBC module (<i>name</i>-jdbc.xml).
 */
public interface WeblogicJdbc {
    void setName(String v);
    JdbcDriverParams getOrCreateJdbcDriverParams();
    JdbcConnectionPoolParams getOrCreateJdbcConnectionPoolParams();
    JdbcDataSourceParams getOrCreateJdbcDataSourceParams();
}
