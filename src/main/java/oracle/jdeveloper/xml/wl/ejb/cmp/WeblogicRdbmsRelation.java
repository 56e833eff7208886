/*
 * Exposes a relation's name, its table name and its weblogic-relationship-role children as a list,
 * with a factory for new role elements.
 */
package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The weblogic-rdbms-relation element of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicRdbmsRelation {
    String getRelationName();
    void setRelationName(String v);
    void setTableName(String v);
    ElementList getWeblogicRelationshipRoles();
    WeblogicRelationshipRole createWeblogicRelationshipRole();
}
