/*
 * Binds managed-data-source; DataSourcesUtil sets its pool name to the connection-pool entry
 * generated for the same connection and its JNDI name to jdbc/<conn>DS.
 */
package oracle.jdeveloper.xml.oc4j.ds;

/** The <code>managed-data-source</code> element of data-sources.xml. */
public interface ManagedDataSource extends BaseDataSource {
  public String getConnectionPoolName();
  public void setConnectionPoolName(String value);
  public String getJndiName();
  public void setJndiName(String value);
  public String getUser();
  public void setUser(String value);
  public String getPassword();
  public void setPassword(String value);
  public Integer getLoginTimeout();
  public void setLoginTimeout(Integer value);
  public String getTxLevel();
  public void setTxLevel(String value);
}
