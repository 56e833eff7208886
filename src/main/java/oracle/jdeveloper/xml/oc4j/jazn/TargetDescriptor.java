/*
 * A target descriptor's name and description, one entry of a permission class's
 * target-descriptors.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>target-descriptor</code> element of jazn-data.xml. */
public interface TargetDescriptor {
  public String getName();
  public void setName(String value);
  public String getDescription();
  public void setDescription(String value);
}
