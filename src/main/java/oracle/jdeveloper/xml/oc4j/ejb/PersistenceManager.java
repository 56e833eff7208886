/*
 * Binds the persistence-manager element: its name, class name and descriptor as strings, plus a
 * pm-properties child reached by a getter, a setter and getOrCreatePmProperties.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>persistence-manager</code> element of orion-ejb-jar.xml. */
public interface PersistenceManager {
  public String getName();
  public void setName(String value);
  public String getClassName();
  public void setClassName(String value);
  public String getDescriptor();
  public void setDescriptor(String value);
  public PmProperties getPmProperties();
  public void setPmProperties(PmProperties value);
  public PmProperties getOrCreatePmProperties();
}
