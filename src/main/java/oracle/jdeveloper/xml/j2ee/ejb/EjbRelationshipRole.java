/*
 * Binds one side of a relation between beans: the role name, multiplicity, source bean, CMR field
 * and cascade-delete flag. EjbJarUtil.copyTo reads each of these to clone a role.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

/**
 * The ejb-relationship-role element of ejb-jar.xml.
 */
public interface EjbRelationshipRole
{
  String getEjbRelationshipRoleName();
  void setEjbRelationshipRoleName(String ejbRelationshipRoleName);
  String getMultiplicity();
  void setMultiplicity(String multiplicity);
  Element getCascadeDelete();
  void setCascadeDelete(Element cascadeDelete);
  Element createCascadeDelete();
  RelationshipRoleSource getRelationshipRoleSource();
  void setRelationshipRoleSource(RelationshipRoleSource relationshipRoleSource);
  RelationshipRoleSource createRelationshipRoleSource();
  CmrField getCmrField();
  void setCmrField(CmrField cmrField);
  CmrField createCmrField();

  // Implemented by EjbJarUtil: cascade-delete is an empty element, present or absent.
  boolean isCascadeDelete();
  /**
   * Adds or removes the element only when the flag differs from its current presence.
   */
  void markCascadeDelete(boolean cascadeDelete);
}
