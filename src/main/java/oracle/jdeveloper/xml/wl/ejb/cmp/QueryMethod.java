package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The query-method element of weblogic-cmp-rdbms-jar.xml.
 */
public interface QueryMethod {
    String getMethodName();
    void setMethodName(String v);
}
