/*
 * Binds a map-key-mapping: the key's type string plus a cmp-field-mapping child with get, set,
 * create and getOrCreate accessors.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>map-key-mapping</code> element of orion-ejb-jar.xml. */
public interface MapKeyMapping {
  public CmpFieldMapping getCmpFieldMapping();
  public void setCmpFieldMapping(CmpFieldMapping value);
  public CmpFieldMapping createCmpFieldMapping();
  public CmpFieldMapping getOrCreateCmpFieldMapping();
  public String getType();
  public void setType(String value);
}
