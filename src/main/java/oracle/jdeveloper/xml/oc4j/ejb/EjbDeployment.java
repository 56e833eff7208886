package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** What the session, entity, message-driven and jem deployments of orion-ejb-jar.xml share. */
public interface EjbDeployment {
  public ElementList getEnvEntryMappings();
  public ElementList getEjbRefMappings();
  public ElementList getResourceRefMappings();
  public ElementList getResourceEnvRefMappings();
  public ElementList getMessageDestinationRefMappings();
  public String getName();
  public void setName(String value);
}
