/*
 * pm-properties holds four plain-string settings, remote relationships included, plus
 * cache-synchronization and default-mapping children, each with a getter, a setter and a
 * getOrCreate method.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>pm-properties</code> element of orion-ejb-jar.xml. */
public interface PmProperties {
  public String getSessionName();
  public void setSessionName(String value);
  public String getProjectClass();
  public void setProjectClass(String value);
  public String getDbPlatformClass();
  public void setDbPlatformClass(String value);
  public String getRemoteRelationships();
  public void setRemoteRelationships(String value);
  public CacheSynchronization getCacheSynchronization();
  public void setCacheSynchronization(CacheSynchronization value);
  public CacheSynchronization getOrCreateCacheSynchronization();
  /**
   * OrionEjbJarUtil.isExtendedTableNames treats a default mapping's flag as set only for the exact
   * string "true".
   */
  public DefaultMapping getDefaultMapping();
  public void setDefaultMapping(DefaultMapping value);
  public DefaultMapping getOrCreateDefaultMapping();
}
