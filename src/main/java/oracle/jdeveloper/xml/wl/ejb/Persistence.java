package oracle.jdeveloper.xml.wl.ejb;

/**
 * The persistence element of weblogic-ejb-jar.xml.
 */
public interface Persistence {
    PersistenceUse getPersistenceUse();
    void setPersistenceUse(PersistenceUse v);
    PersistenceUse createPersistenceUse();
}
