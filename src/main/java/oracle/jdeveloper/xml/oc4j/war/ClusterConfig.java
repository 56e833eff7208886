/*
 * Typed view of cluster-config in orion-web.xml: host, id and port are all strings, so the port is
 * carried as text rather than as a number.
 */
package oracle.jdeveloper.xml.oc4j.war;

/** The <code>cluster-config</code> element of orion-web.xml. */
public interface ClusterConfig {
  public String getHost();
  public void setHost(String value);
  public String getId();
  public void setId(String value);
  public String getPort();
  public void setPort(String value);
}
