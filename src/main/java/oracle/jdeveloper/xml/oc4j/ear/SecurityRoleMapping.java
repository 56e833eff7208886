package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>security-role-mapping</code> element of orion-application.xml. */
public interface SecurityRoleMapping {
  public ElementList getGroups();
  public Group createGroup();
  public ElementList getUsers();
  public User createUser();
  public String getImpliesAll();
  public void setImpliesAll(String value);
  public String getName();
  public void setName(String value);
}
