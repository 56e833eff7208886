/*
 * Binds a cache-synchronization element as three string get/set pairs: mode, server URL and server
 * user, each kept as plain text.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>cache-synchronization</code> element of orion-ejb-jar.xml. */
public interface CacheSynchronization {
  public String getMode();
  public void setMode(String value);
  public String getServerUrl();
  public void setServerUrl(String value);
  public String getServerUser();
  public void setServerUser(String value);
}
