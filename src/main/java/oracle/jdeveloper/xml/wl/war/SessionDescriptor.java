package oracle.jdeveloper.xml.wl.war;

/**
 * The session-descriptor element of weblogic.xml.
 */
public interface SessionDescriptor {
    String getPersistentStoreDir();
    void setPersistentStoreDir(String v);
}
