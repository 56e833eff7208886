/*
 * Typed view of resource-ref-mapping: name and location strings, and a lookup-context child
 * reached only through getOrCreateLookupContext.
 */
package oracle.jdeveloper.xml.oc4j.war;

/** The <code>resource-ref-mapping</code> element of orion-web.xml. */
public interface ResourceRefMapping {
  public LookupContext getOrCreateLookupContext();
  public String getLocation();
  public void setLocation(String value);
  public String getName();
  public void setName(String value);
}
