/*
 * An app-role's name, display name and class name as strings, plus an app-members child with a
 * getter, a setter and a create method.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>app-role</code> element of jazn-data.xml. */
public interface AppRole {
  public String getName();
  public void setName(String value);
  public String getDisplayName();
  public void setDisplayName(String value);
  public String getClassName();
  public void setClassName(String value);
  public AppMembers getAppMembers();
  public void setAppMembers(AppMembers value);
  public AppMembers createAppMembers();
}
