package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.ElementList;

/** The <code>security-role-mapping</code> element of orion-web.xml. */
public interface SecurityRoleMapping {
  public ElementList getGroups();
  public Group createGroup();
  public ElementList getUsers();
  public User createUser();
  public Boolean getImpliesAll();
  public void setImpliesAll(Boolean value);
  public String getName();
  public void setName(String value);
}
