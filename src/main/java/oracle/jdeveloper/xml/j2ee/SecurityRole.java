/*
 * Getter and setter pairs for a security-role element's description and role name.
 */
package oracle.jdeveloper.xml.j2ee;

/**
 * A security-role element.
 */
public interface SecurityRole
{
  String getDescription();
  void setDescription(String description);
  String getRoleName();
  void setRoleName(String roleName);
}
