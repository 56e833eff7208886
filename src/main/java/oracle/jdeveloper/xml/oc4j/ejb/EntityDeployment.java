/*
 * Binds an entity-deployment: primkey-mapping, cmp-field-mapping and finder-method children, plus
 * tuning attributes kept as strings, with copy-by-value and exclusive-write-access as Booleans.
 * OrionEjbJarHelper matches key columns to cmp-field mappings by persistence name, ignoring case,
 * and uses the table as a related collection's table.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>entity-deployment</code> element of orion-ejb-jar.xml. */
public interface EntityDeployment extends EjbDeployment {
  public PrimkeyMapping getPrimkeyMapping();
  public void setPrimkeyMapping(PrimkeyMapping value);
  public PrimkeyMapping createPrimkeyMapping();
  public PrimkeyMapping getOrCreatePrimkeyMapping();
  public ElementList getCmpFieldMappings();
  public CmpFieldMapping createCmpFieldMapping();
  public ElementList getFinderMethods();
  public String getCallTimeout();
  public void setCallTimeout(String value);
  public String getClusteringSchema();
  public void setClusteringSchema(String value);
  /**
   * Returns a Boolean object rather than a primitive, so callers must allow for null.
   */
  public Boolean getCopyByValue();
  public void setCopyByValue(Boolean value);
  /**
   * getDatasources collects this only when it has length, and datasourceToConnectionName turns
   * "jdbc/hrDS" into "hr".
   */
  public String getDataSource();
  public void setDataSource(String value);
  public Boolean getExclusiveWriteAccess();
  public void setExclusiveWriteAccess(Boolean value);
  public String getInstanceCacheTimeout();
  public void setInstanceCacheTimeout(String value);
  public String getLocation();
  public void setLocation(String value);
  public String getMaxInstances();
  public void setMaxInstances(String value);
  public String getMinInstances();
  public void setMinInstances(String value);
  public String getMaxTxRetries();
  public void setMaxTxRetries(String value);
  public String getPoolCacheTimeout();
  public void setPoolCacheTimeout(String value);
  public String getTable();
  public void setTable(String value);
  public String getValidityTimeout();
  public void setValidityTimeout(String value);
}
