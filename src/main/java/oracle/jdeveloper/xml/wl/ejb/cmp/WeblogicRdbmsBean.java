/*
 * Maps one CMP bean, by ejb-name, to a data source JNDI name and a list of table maps.
 */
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
}
