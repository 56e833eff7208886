/*
 * Binds a message-destination-ref-mapping: element text through Pcdata plus name and location
 * attributes; EjbDeployment lists these per deployment.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.Pcdata;

/** The <code>message-destination-ref-mapping</code> element of orion-ejb-jar.xml. */
public interface MessageDestinationRefMapping extends Pcdata {
  public String getLocation();
  public void setLocation(String value);
  public String getName();
  public void setName(String value);
}
