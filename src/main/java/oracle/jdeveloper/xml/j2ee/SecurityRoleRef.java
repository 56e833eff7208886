package oracle.jdeveloper.xml.j2ee;

/**
 * A security-role-ref element: a role name used in code and the security role it links to.
 */
public interface SecurityRoleRef
{
  String getDescription();
  void setDescription(String description);
  String getRoleName();
  void setRoleName(String roleName);
  String getRoleLink();
  void setRoleLink(String roleLink);
}
