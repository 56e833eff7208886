package oracle.jdeveloper.xml.j2ee.war;

/**
 * The security-constraint element of web.xml.
 */
public interface SecurityConstraint
{
  String getDisplayName();
  void setDisplayName(String displayName);
  AuthConstraint getAuthConstraint();
}
