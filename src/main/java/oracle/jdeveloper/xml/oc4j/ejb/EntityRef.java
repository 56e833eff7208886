/*
 * Binds an entity-ref: the home, which OrionEjbJarHelper sets to the referenced bean's EJB name,
 * and a cmp-field-mapping child for the referring columns.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>entity-ref</code> element of orion-ejb-jar.xml. */
public interface EntityRef {
  public CmpFieldMapping getCmpFieldMapping();
  public void setCmpFieldMapping(CmpFieldMapping value);
  public CmpFieldMapping createCmpFieldMapping();
  public CmpFieldMapping getOrCreateCmpFieldMapping();
  public String getHome();
  public void setHome(String value);
}
