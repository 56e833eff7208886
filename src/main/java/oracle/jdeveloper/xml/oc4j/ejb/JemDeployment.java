/*
 * Binds a jem-deployment: the shared deployment members plus description and EJB name strings.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>jem-deployment</code> element of orion-ejb-jar.xml. */
public interface JemDeployment extends EjbDeployment {
  public String getDescription();
  public void setDescription(String value);
  public String getEjbName();
  public void setEjbName(String value);
}
