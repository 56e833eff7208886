package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The ejb-relation element of ejb-jar.xml.
 */
public interface EjbRelation
{
  String getEjbRelationName();
  void setEjbRelationName(String ejbRelationName);
  ElementList getEjbRelationshipRoles();
  EjbRelationshipRole createEjbRelationshipRole();

  // Implemented by EjbJarUtil: copies the name and the roles into the given relation.
  void copyTo(EjbRelation ejbRelation);
}
