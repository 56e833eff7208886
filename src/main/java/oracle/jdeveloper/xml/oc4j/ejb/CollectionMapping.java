/*
 * Binds a collection-mapping: a table plus primkey-mapping and value-mapping children. ListMapping
 * and MapMapping extend it; OrionEjbJarHelper sets the table to the foreign-key entity's table.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>collection-mapping</code> element of orion-ejb-jar.xml. */
public interface CollectionMapping {
  public PrimkeyMapping getPrimkeyMapping();
  public void setPrimkeyMapping(PrimkeyMapping value);
  public PrimkeyMapping createPrimkeyMapping();
  public PrimkeyMapping getOrCreatePrimkeyMapping();
  public ValueMapping getValueMapping();
  public void setValueMapping(ValueMapping value);
  public ValueMapping createValueMapping();
  public ValueMapping getOrCreateValueMapping();
  public String getTable();
  public void setTable(String value);
}
