/*
 * Binds a resource-provider element to get/set pairs for its description, class name and name,
 * plus its property children as an element list.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>resource-provider</code> element of orion-application.xml. */
public interface ResourceProvider {
  public String getDescription();
  public void setDescription(String value);
  public ElementList getProperties();
  public String getClassName();
  public void setClassName(String value);
  public String getName();
  public void setName(String value);
}
