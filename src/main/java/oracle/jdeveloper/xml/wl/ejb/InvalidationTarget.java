package oracle.jdeveloper.xml.wl.ejb;

/**
 * The invalidation-target element of weblogic-ejb-jar.xml.
 */
public interface InvalidationTarget {
    String getEjbName();
    void setEjbName(String v);
}
