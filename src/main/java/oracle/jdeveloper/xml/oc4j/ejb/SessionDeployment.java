/*
 * Session-deployment settings beyond those EjbDeployment declares, all strings except the Boolean
 * copy-by-value.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>session-deployment</code> element of orion-ejb-jar.xml. */
public interface SessionDeployment extends EjbDeployment {
  /**
   * OrionEjbJarUtil.copyTo copies each getter declared here by reflection, so a new String or
   * Boolean getter needs a setter of the same type, or the copy throws IllegalStateException.
   */
  public String getPoolCacheTimeout();
  public void setPoolCacheTimeout(String value);
  public String getCallTimeout();
  public void setCallTimeout(String value);
  public Boolean getCopyByValue();
  public void setCopyByValue(Boolean value);
  public String getLocation();
  public void setLocation(String value);
  public String getMaxInstances();
  public void setMaxInstances(String value);
  public String getMinInstances();
  public void setMinInstances(String value);
  public String getMaxTxRetries();
  public void setMaxTxRetries(String value);
  public String getPersistenceFilename();
  public void setPersistenceFilename(String value);
  public String getTimeout();
  public void setTimeout(String value);
}
