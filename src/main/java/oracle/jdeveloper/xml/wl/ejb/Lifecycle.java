package oracle.jdeveloper.xml.wl.ejb;

/**
 * The lifecycle element of weblogic-ejb-jar.xml.
 */
public interface Lifecycle {
    String getPassivationStrategy();
    void setPassivationStrategy(String v);
}
