/*
 * Binds a cmp-field-mapping: the field name, its column through persistence name and type, and
 * optional children for nested fields, properties, an entity reference and list, collection, set
 * or map mappings, each with get, set, create and getOrCreate accessors. OrionEjbJarHelper fills
 * these children when mapping CMR fields: the foreign-key end gets an entity-ref, the primary-key
 * end a collection-mapping, and a key of several columns goes into fields.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>cmp-field-mapping</code> element of orion-ejb-jar.xml. */
public interface CmpFieldMapping {
  public Fields getFields();
  public void setFields(Fields value);
  public Fields createFields();
  public Fields getOrCreateFields();
  public Properties getProperties();
  public void setProperties(Properties value);
  public Properties createProperties();
  public Properties getOrCreateProperties();
  public EntityRef getEntityRef();
  public void setEntityRef(EntityRef value);
  public EntityRef createEntityRef();
  public EntityRef getOrCreateEntityRef();
  public ListMapping getListMapping();
  public void setListMapping(ListMapping value);
  public ListMapping createListMapping();
  public ListMapping getOrCreateListMapping();
  public CollectionMapping getCollectionMapping();
  public void setCollectionMapping(CollectionMapping value);
  public CollectionMapping createCollectionMapping();
  public CollectionMapping getOrCreateCollectionMapping();
  public SetMapping getSetMapping();
  public void setSetMapping(SetMapping value);
  public SetMapping createSetMapping();
  public SetMapping getOrCreateSetMapping();
  public MapMapping getMapMapping();
  public void setMapMapping(MapMapping value);
  public MapMapping createMapMapping();
  public MapMapping getOrCreateMapMapping();
  public String getEjbReferenceHome();
  public void setEjbReferenceHome(String value);
  public String getName();
  public void setName(String value);
  public String getPersistenceName();
  public void setPersistenceName(String value);
  public String getPersistenceType();
  public void setPersistenceType(String value);
  /**
   * Unlike the other accessors this returns an int code and has no setter.
   */
  public int getMappingType();
}
