package oracle.jdeveloper.xml.wl.ejb;

/**
 * The persistence-use element of weblogic-ejb-jar.xml.
 */
public interface PersistenceUse {
    void setTypeIdentifier(String v);
    void setTypeVersion(String v);
    void setTypeStorage(String v);
}
