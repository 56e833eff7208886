/*
 * Binds a message-driven-deployment: the shared deployment members plus settings for connection
 * factory and destination locations, resource adapter, subscription, instance counts, listener
 * threads, timeouts and dequeue retries. Each is a string get/set pair, so numbers are held as
 * text. OrionEjbJarHelper creates one for EJB type 4 and clones one through OrionEjbJarUtil.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>message-driven-deployment</code> element of orion-ejb-jar.xml. */
public interface MessageDrivenDeployment extends EjbDeployment {
  public String getCacheTimeout();
  public void setCacheTimeout(String value);
  public String getConnectionFactoryLocation();
  public void setConnectionFactoryLocation(String value);
  public String getDestinationLocation();
  public void setDestinationLocation(String value);
  public String getResourceAdapter();
  public void setResourceAdapter(String value);
  public String getMaxInstances();
  public void setMaxInstances(String value);
  public String getMinInstances();
  public void setMinInstances(String value);
  public String getSubscriptionName();
  public void setSubscriptionName(String value);
  public String getListenerThreads();
  public void setListenerThreads(String value);
  public String getTransactionTimeout();
  public void setTransactionTimeout(String value);
  public String getDequeueRetryCount();
  public void setDequeueRetryCount(String value);
  public String getDequeueRetryInterval();
  public void setDequeueRetryInterval(String value);
}
