package oracle.jdeveloper.xml.wl.ejb;

/**
 * The persistence-use element of weblogic-ejb-jar.xml.
 */
public interface PersistenceUse {
    String getTypeIdentifier();
    void setTypeIdentifier(String v);
    String getTypeVersion();
    void setTypeVersion(String v);
    String getTypeStorage();
    void setTypeStorage(String v);
}
