/*
 * An action-descriptor's name and description, both plain strings to read and write.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>action-descriptor</code> element of jazn-data.xml. */
public interface ActionDescriptor {
  public String getName();
  public void setName(String value);
  public String getDescription();
  public void setDescription(String value);
}
