/*
 * Settings of a connection-pool entry: the nested connection-factory and a run of limits, timeouts
 * and validation options, each as a get and set pair. Numbers are Integer and flags are Boolean,
 * so unlike int and boolean they can hold null.
 */
package oracle.jdeveloper.xml.oc4j.ds;

/** The <code>connection-pool</code> element of data-sources.xml. */
public interface ConnectionPool extends BaseDataSource {
  public ConnectionFactory getConnectionFactory();
  /**
   * Same child as getConnectionFactory, but by its name it makes the child when there is none.
   */
  public ConnectionFactory getOrCreateConnectionFactory();
  public Integer getAbandonedConnectionTimeout();
  public void setAbandonedConnectionTimeout(Integer value);
  public Integer getConnectionRetryInterval();
  public void setConnectionRetryInterval(Integer value);
  public Integer getInactivityTimeout();
  public void setInactivityTimeout(Integer value);
  public Integer getInitialLimit();
  public void setInitialLimit(Integer value);
  public Integer getLoginTimeout();
  public void setLoginTimeout(Integer value);
  public Integer getMaxConnectAttempts();
  public void setMaxConnectAttempts(Integer value);
  public Integer getMaxConnections();
  public void setMaxConnections(Integer value);
  public Integer getMinConnections();
  public void setMinConnections(Integer value);
  public Integer getNumCachedStatements();
  public void setNumCachedStatements(Integer value);
  public Integer getPropertyCheckInterval();
  public void setPropertyCheckInterval(Integer value);
  public Integer getTimeToLiveTimeout();
  public void setTimeToLiveTimeout(Integer value);
  public Integer getUsedConnectionWaitTimeout();
  public void setUsedConnectionWaitTimeout(Integer value);
  /**
   * This flag and the statement below go together as the pool's validation settings.
   */
  public Boolean getValidateConnection();
  public void setValidateConnection(Boolean value);
  public String getValidateConnectionStatement();
  public void setValidateConnectionStatement(String value);
  public Boolean getLightWeightSessions();
  public void setLightWeightSessions(Boolean value);
}
