package oracle.jdeveloper.xml.wl.jdbc;

/**
 * A property of the JDBC driver of a WebLogic JDBC module.
 */
public interface Property {
    String getName();
    void setName(String v);
    void setValue(String v);
}
