/*
 * Binds the data-source element, the kind older releases wrote for every connection, as typed
 * getters and setters plus a live list of property children. DataSourcesUtil.createDataSource
 * fills it from a database connection, and OrionApplicationUtil later matches its EJB location to
 * pick a default data source.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import oracle.javatools.xml.bind.ElementList;

/** The <code>data-source</code> element of data-sources.xml. */
public interface DataSource extends BaseDataSource {
  public String getDescription();
  public void setDescription(String value);
  public ElementList getProperties();
  /**
   * DataSourcesUtil.createDataSource stores the first class name that DataSourcePrefs offers here.
   */
  public String getClassName();
  public void setClassName(String value);
  public String getConnectionDriver();
  public void setConnectionDriver(String value);
  public Integer getConnectionRetryInterval();
  public void setConnectionRetryInterval(Integer value);
  /**
   * Set to jdbc/<conn>DS, the same string that maybeSetDefaultDataSource compares against.
   */
  public String getEjbLocation();
  public void setEjbLocation(String value);
  public Integer getInactivityTimeout();
  public void setInactivityTimeout(Integer value);
  public String getLocation();
  public void setLocation(String value);
  public Integer getMaxConnectAttempts();
  public void setMaxConnectAttempts(Integer value);
  public Integer getMaxConnections();
  public void setMaxConnections(Integer value);
  public Integer getMinConnections();
  public void setMinConnections(Integer value);
  /**
   * Filled with the result of JaznDataUtil.getIndirectPassword, not with the connection's own
   * password property.
   */
  public String getPassword();
  public void setPassword(String value);
  public String getPooledLocation();
  public void setPooledLocation(String value);
  public String getSchema();
  public void setSchema(String value);
  public String getSourceLocation();
  public void setSourceLocation(String value);
  public String getUrl();
  public void setUrl(String value);
  public String getUsername();
  public void setUsername(String value);
  public Integer getWaitTimeout();
  public void setWaitTimeout(Integer value);
  public String getXaLocation();
  public void setXaLocation(String value);
  public String getXaSourceLocation();
  public void setXaSourceLocation(String value);
}
