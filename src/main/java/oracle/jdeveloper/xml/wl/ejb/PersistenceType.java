package oracle.jdeveloper.xml.wl.ejb;

/**
 * The persistence-type element of weblogic-ejb-jar.xml.
 */
public interface PersistenceType {
    void setTypeIdentifier(String v);
    void setTypeVersion(String v);
    void setTypeStorage(String v);
}
