package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The persistence element of weblogic-ejb-jar.xml.
 */
public interface Persistence {
    String getIsModifiedMethodName();
    void setIsModifiedMethodName(String v);
    Boolean getDelayUpdatesUntilEndOfTx();
    void setDelayUpdatesUntilEndOfTx(Boolean v);
    Boolean getFindersLoadBean();
    void setFindersLoadBean(Boolean v);
    ElementList getPersistenceTypes();
    PersistenceType createPersistenceType();
    Boolean getDbIsShared();
    void setDbIsShared(Boolean v);
    PersistenceUse getPersistenceUse();
    void setPersistenceUse(PersistenceUse v);
    PersistenceUse createPersistenceUse();
}
