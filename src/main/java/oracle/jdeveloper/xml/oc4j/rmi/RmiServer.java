/*
 * Typed view of the rmi-server root: the plain and SSL ports are held as strings rather than
 * numbers, next to a nested Log element.
 */
package oracle.jdeveloper.xml.oc4j.rmi;

import oracle.jdeveloper.xml.oc4j.Log;

/** The root <code>rmi-server</code> element of rmi.xml. */
public interface RmiServer {
  public String getPort();
  public void setPort(String value);
  public String getSslPort();
  public void setSslPort(String value);
  public Log getLog();
  public void setLog(Log value);
}
