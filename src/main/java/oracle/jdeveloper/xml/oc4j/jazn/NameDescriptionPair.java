/*
 * A name and description, one entry of a name-description-map under a principal class.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>name-description-pair</code> element of jazn-data.xml. */
public interface NameDescriptionPair {
  public String getName();
  public void setName(String value);
  public String getDescription();
  public void setDescription(String value);
}
