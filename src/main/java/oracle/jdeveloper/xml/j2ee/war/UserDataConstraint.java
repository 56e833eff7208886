package oracle.jdeveloper.xml.j2ee.war;

/**
 * The user-data-constraint element of web.xml.
 */
public interface UserDataConstraint
{
  String getDescription();
  void setDescription(String description);
}
