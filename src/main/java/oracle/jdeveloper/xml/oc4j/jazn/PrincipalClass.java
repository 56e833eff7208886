/*
 * Describes a principal class by name, description, type and class name, with a name-description
 * map child; it parallels PermissionClass but has one map instead of two descriptor lists.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>principal-class</code> element of jazn-data.xml. */
public interface PrincipalClass {
  public String getName();
  public void setName(String value);
  public String getDescription();
  public void setDescription(String value);
  public String getType();
  public void setType(String value);
  public String getClassName();
  public void setClassName(String value);
  public NameDescriptionMap getNameDescriptionMap();
  public void setNameDescriptionMap(NameDescriptionMap value);
  public NameDescriptionMap createNameDescriptionMap();
}
