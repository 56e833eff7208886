/*
 * Maps a named role to group and user lists; impliesAll is a Boolean, whereas ValueMapping keeps
 * immutable as a string.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>security-role-mapping</code> element of orion-ejb-jar.xml. */
public interface SecurityRoleMapping {
  public ElementList getGroups();
  public ElementList getUsers();
  public Boolean getImpliesAll();
  public void setImpliesAll(Boolean value);
  public String getName();
  public void setName(String value);
}
