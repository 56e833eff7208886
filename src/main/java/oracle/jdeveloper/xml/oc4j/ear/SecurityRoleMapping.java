/*
 * Binds a security-role-mapping: a role name plus its group and user children as element lists.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>security-role-mapping</code> element of orion-application.xml. */
public interface SecurityRoleMapping {
  public ElementList getGroups();
  public ElementList getUsers();
  public String getName();
  public void setName(String value);
}
