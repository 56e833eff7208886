package oracle.jdeveloper.xml.wl.jdbc;

/**
 * The jdbc-driver-params element of a WebLogic JDBC module.
 */
public interface JdbcDriverParams {
    void setUrl(String v);
    void setDriverName(String v);
    Properties getOrCreateProperties();
    void setPasswordEncrypted(String v);
    void setUsePasswordIndirection(Boolean v);
}
