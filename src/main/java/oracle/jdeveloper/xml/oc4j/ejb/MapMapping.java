/*
 * Binds a map-mapping: a collection-mapping with an added map-key-mapping child, which has no
 * getOrCreate accessor.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>map-mapping</code> element of orion-ejb-jar.xml. */
public interface MapMapping extends CollectionMapping {
  public MapKeyMapping getMapKeyMapping();
  public void setMapKeyMapping(MapKeyMapping value);
  public MapKeyMapping createMapKeyMapping();
}
