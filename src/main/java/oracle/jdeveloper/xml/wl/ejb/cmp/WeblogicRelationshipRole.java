package oracle.jdeveloper.xml.wl.ejb.cmp;

import org.w3c.dom.Element;

/**
 * The weblogic-relationship-role element of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicRelationshipRole {
    String getRelationshipRoleName();
    void setRelationshipRoleName(String v);
    String getGroupName();
    void setGroupName(String v);
    RelationshipRoleMap getRelationshipRoleMap();
    void setRelationshipRoleMap(RelationshipRoleMap v);
    RelationshipRoleMap createRelationshipRoleMap();
    Element getDbCascadeDelete();
    void setDbCascadeDelete(Element v);
    Element createDbCascadeDelete();
}
