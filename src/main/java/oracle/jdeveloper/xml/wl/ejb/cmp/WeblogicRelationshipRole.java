/*
 * Sets a relationship role's name and role map, and creates new map elements for it.
 */
package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The weblogic-relationship-role element of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicRelationshipRole {
    void setRelationshipRoleName(String v);
    void setRelationshipRoleMap(RelationshipRoleMap v);
    RelationshipRoleMap createRelationshipRoleMap();
}
