package oracle.jdeveloper.xml.j2ee.ejb;

/**
 * The relationship-role-source element of ejb-jar.xml.
 */
public interface RelationshipRoleSource
{
  String getEjbName();
  void setEjbName(String ejbName);
}
