package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The weblogic-rdbms-bean element of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicRdbmsBean {
    String getEjbName();
    void setEjbName(String v);
    String getDataSourceJndiName();
    void setDataSourceJndiName(String v);
    ElementList getTableMaps();
    TableMap createTableMap();
    ElementList getFieldGroups();
    FieldGroup createFieldGroup();
    ElementList getRelationshipCachings();
    RelationshipCaching createRelationshipCaching();
    ElementList getWeblogicQueries();
    WeblogicQuery createWeblogicQuery();
    String getDelayDatabaseInsertUntil();
    void setDelayDatabaseInsertUntil(String v);
    Boolean getUseSelectForUpdate();
    void setUseSelectForUpdate(Boolean v);
    Integer getLockOrder();
    void setLockOrder(Integer v);
    String getInstanceLockOrder();
    void setInstanceLockOrder(String v);
    AutomaticKeyGeneration getAutomaticKeyGeneration();
    void setAutomaticKeyGeneration(AutomaticKeyGeneration v);
    AutomaticKeyGeneration createAutomaticKeyGeneration();
    Boolean getCheckExistsOnMethod();
    void setCheckExistsOnMethod(Boolean v);
}
