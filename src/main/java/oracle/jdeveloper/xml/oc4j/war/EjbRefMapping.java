/*
 * Typed view of an ejb-ref-mapping in orion-web.xml: a reference name, its location, a remote
 * server reference and a JNDI properties file, all held as strings.
 */
package oracle.jdeveloper.xml.oc4j.war;

/** The <code>ejb-ref-mapping</code> element of orion-web.xml. */
public interface EjbRefMapping {
  public String getLocation();
  public void setLocation(String value);
  public String getName();
  public void setName(String value);
  public String getRemoteServerRef();
  public void setRemoteServerRef(String value);
  public String getJNDIPropertiesFile();
  public void setJNDIPropertiesFile(String value);
}
