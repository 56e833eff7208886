/*
 * A resource-ref-mapping's location and name, both writable, plus a lookup context that is only
 * read, since it has no setter.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>resource-ref-mapping</code> element of orion-ejb-jar.xml. */
public interface ResourceRefMapping {
  public LookupContext getLookupContext();
  public String getLocation();
  public void setLocation(String value);
  public String getName();
  public void setName(String value);
}
