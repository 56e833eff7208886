package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The root element, weblogic-rdbms-jar, of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicRdbmsJar {
    ElementList getWeblogicRdbmsBeans();
    WeblogicRdbmsBean createWeblogicRdbmsBean();
    ElementList getWeblogicRdbmsRelations();
    WeblogicRdbmsRelation createWeblogicRdbmsRelation();
    Boolean getOrderDatabaseOperations();
    void setOrderDatabaseOperations(Boolean v);
    Boolean getEnableBatchOperations();
    void setEnableBatchOperations(Boolean v);
    String getCreateDefaultDbmsTables();
    void setCreateDefaultDbmsTables(String v);
    String getValidateDbSchemaWith();
    void setValidateDbSchemaWith(String v);
    String getDatabaseType();
    void setDatabaseType(String v);
    String getDefaultDbmsTablesDdl();
    void setDefaultDbmsTablesDdl(String v);
    Compatibility getCompatibility();
    void setCompatibility(Compatibility v);
    Compatibility createCompatibility();
    WeblogicRdbmsBean findWeblogicRdbmsBean(String ejbName);
}
