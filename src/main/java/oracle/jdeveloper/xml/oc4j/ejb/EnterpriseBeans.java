/*
 * Binds enterprise-beans: a persistence-manager child and one list mixing session, entity and
 * message-driven deployments.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>enterprise-beans</code> element of orion-ejb-jar.xml. */
public interface EnterpriseBeans {
  public PersistenceManager getPersistenceManager();
  public void setPersistenceManager(PersistenceManager value);
  public PersistenceManager getOrCreatePersistenceManager();
  public ElementList getEjbDeployments();
  /**
   * OrionEjbJarHelper names each created deployment, then adds it to getEjbDeployments.
   */
  public SessionDeployment createSessionDeployment();
  public EntityDeployment createEntityDeployment();
  public MessageDrivenDeployment createMessageDrivenDeployment();
}
