package oracle.jdeveloper.xml.j2ee;

/**
 * A run-as element: the security role a component runs as.
 */
public interface RunAs
{
  String getDescription();
  void setDescription(String description);
  String getRoleName();
  void setRoleName(String roleName);
}
