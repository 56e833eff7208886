/*
 * Binds a user-manager element with get/set pairs for its description, class name and display
 * name; its property children come back as an element list.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>user-manager</code> element of orion-application.xml. */
public interface UserManager {
  public String getDescription();
  public void setDescription(String value);
  public ElementList getProperties();
  public String getClassName();
  public void setClassName(String value);
  public String getDisplayName();
  public void setDisplayName(String value);
}
