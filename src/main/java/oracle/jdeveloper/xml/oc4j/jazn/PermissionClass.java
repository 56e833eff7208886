/*
 * Describes a permission class by name, description, type and class name, and by target and action
 * descriptor children.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>permission-class</code> element of jazn-data.xml. */
public interface PermissionClass {
  public String getName();
  public void setName(String value);
  public String getDescription();
  public void setDescription(String value);
  public String getType();
  public void setType(String value);
  public String getClassName();
  public void setClassName(String value);
  /**
   * Each descriptor child has a getter, a setter and a create method, and lists
   * name-and-description entries.
   */
  public TargetDescriptors getTargetDescriptors();
  public void setTargetDescriptors(TargetDescriptors value);
  public TargetDescriptors createTargetDescriptors();
  public ActionDescriptors getActionDescriptors();
  public void setActionDescriptors(ActionDescriptors value);
  public ActionDescriptors createActionDescriptors();
}
