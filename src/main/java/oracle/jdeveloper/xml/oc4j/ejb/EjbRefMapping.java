/*
 * Binds an ejb-ref-mapping: element text through Pcdata, plus string attributes for name,
 * location, remote server reference and JNDI properties file.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.Pcdata;

/** The <code>ejb-ref-mapping</code> element of orion-ejb-jar.xml. */
public interface EjbRefMapping extends Pcdata {
  public String getLocation();
  public void setLocation(String value);
  public String getName();
  public void setName(String value);
  public String getRemoteServerRef();
  public void setRemoteServerRef(String value);
  public String getJNDIPropertiesFile();
  public void setJNDIPropertiesFile(String value);
}
