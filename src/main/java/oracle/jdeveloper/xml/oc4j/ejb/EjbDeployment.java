package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** What the session, entity, message-driven and jem deployments of orion-ejb-jar.xml share. */
public interface EjbDeployment {
  public ElementList getEnvEntryMappings();
  public EnvEntryMapping createEnvEntryMapping();
  public ElementList getEjbRefMappings();
  public EjbRefMapping createEjbRefMapping();
  public ElementList getResourceRefMappings();
  public ResourceRefMapping createResourceRefMapping();
  public ElementList getResourceEnvRefMappings();
  public ResourceEnvRefMapping createResourceEnvRefMapping();
  public ElementList getMessageDestinationRefMappings();
  public MessageDestinationRefMapping createMessageDestinationRefMapping();
  public String getName();
  public void setName(String value);
}
