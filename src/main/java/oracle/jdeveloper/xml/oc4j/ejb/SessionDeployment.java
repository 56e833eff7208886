package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>session-deployment</code> element of orion-ejb-jar.xml. */
public interface SessionDeployment extends EjbDeployment {
  public ElementList getIorSecurityConfigs();
  public IorSecurityConfig createIorSecurityConfig();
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
  public String getIdletime();
  public void setIdletime(String value);
  public String getMemoryThreshold();
  public void setMemoryThreshold(String value);
  public String getMaxInstancesThreshold();
  public void setMaxInstancesThreshold(String value);
  public String getResourceCheckInterval();
  public void setResourceCheckInterval(String value);
  public String getPassivateCount();
  public void setPassivateCount(String value);
  public String getWrapper();
  public void setWrapper(String value);
  public String getLocalWrapper();
  public void setLocalWrapper(String value);
}
