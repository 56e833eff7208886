package oracle.jdeveloper.ejb;

import java.util.Properties;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.engine.Applyable;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.xml.j2ee.BaseEjbRef;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDriven;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDrivenDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;

/**
 * EjbEngine is an interface for accessing an EjbJarNode and
 * its subelements.
 *
 */
public interface EjbEngine
  extends Applyable, EjbConstants
{
  /**
   * Aliases of the CallMode values so implementers and callers can name them unqualified.
   */
  static final CallMode EXECUTE_ONLY = CallMode.EXECUTE_ONLY;
  static final CallMode VALIDATE_ONLY = CallMode.VALIDATE_ONLY;
  static final CallMode VALIDATE_AND_EXECUTE = CallMode.VALIDATE_AND_EXECUTE;

  void doApply();
  void doRevert();

  void invalidateCache();

  public long getTimestamp();

  /**
   * Adds the specified BaseEjbRef to the BaseEjbJar descriptor.
   */
  public BaseEjbRef addBaseEjbRef(BaseEjbRef baseEjbRef)
    throws EngineException;

  /**
   * Removes a copy of the specified BaseEjbRef from the BaseEjbJar descriptor.
   */
  public BaseEjbRef removeBaseEjbRef(BaseEjbRef baseEjbRef)
    throws EngineException;

  /**
   * Updates a copy of the existing BaseEjbRef with the specified BaseEjbRef in
   * the BaseEjbJar descriptor.
   */
  public BaseEjbRef updateBaseEjbRef(BaseEjbRef oldBaseEjbRef,
                                     BaseEjbRef newBaseEjbRef)
    throws EngineException;

  public EjbClassEngine getClassEngine(int classType);
  /**
   * These return EjbComponentEngine, which applies its RemoteException rule to every method it
   * adds or updates.
   */
  public EjbComponentEngine getLocalEngine();
  public EjbComponentEngine getRemoteEngine();
  public EjbComponentEngine getWebServiceEngine();
  public EjbHomeEngine getLocalHomeEngine();
  public EjbHomeEngine getHomeEngine();
  public EjbBeanEngine getBeanEngine();
  public EjbPkEngine getPkEngine();
  public EjbPkEngine getPkEngine(String className);

  /**
   * EjbContainer casts getEjb() to RemotableEjb when this or isRemote is true. A true result must
   * therefore come with a RemotableEjb.
   */
  public boolean isLocal();
  public String getLocal();
  public String getLocalHome();

  public boolean isRemote();
  public String getRemote();
  public String getHome();

  public String getBean();

  /**
   * EjbContainer casts getEjb() to Session when this is true.
   */
  public boolean isWebService();
  public String getWebService();

  public String getEjbId();

  /**
   * When this returns 2, EjbContainer casts getEjb() to Entity and calls getEntityEngine(), so
   * both must be valid then.
   */
  public int getEjbType();

  /**
   * May return null; EjbContainer then derives no child sources.
   */
  public Ejb getEjb();
  public String getEjbClass();

  public Session getSession();
  public Entity getEntity();
  public MessageDriven getMessageDriven();

  /**
   * Adds a copy of the specified EjbMethodInfo to the bean and component
   * interface classes (MethodInfo RemoteException settings are ignored)
   * and the deployment descriptor (if has descriptor entries).
   */
  public EjbMethodInfo addEjbMethod(EjbMethodInfo ejbMethodInfo)
    throws EngineException;

  /**
   * Adds a copy of the specified EjbMethodInfo to the bean and component
   * interface classes (MethodInfo RemoteException settings are ignored) at
   * the specified index and the deployment descriptor, if it has descriptor
   * entries, at an arbitrary index.
   */
  public EjbMethodInfo addEjbMethod(int index,
                                    EjbMethodInfo ejbMethodInfo)
    throws EngineException;

  /**
   * Removes a copy of the specified EjbMethodInfo from the bean and component
   * interface classes (MethodInfo RemoteException settings are ignored)
   * and the deployment descriptor entries.
   */
  public void removeEjbMethod(EjbMethodInfo ejbMethodInfo)
    throws EngineException;

  /**
   * Removes a copy of the specified EjbMethodInfo from the bean and component
   * interface classes (MethodInfo RemoteException settings are ignored)
   * and the deployment descriptor entries at the specified index.
   */
  public void removeEjbMethod(int index,
                              EjbMethodInfo ejbMethodInfo)
    throws EngineException;


  /**
   * Updates a copy of the existing EjbMethodInfo with the specified
   * EjbMethodInfo in the bean, component interface and deployment descriptor
   * entries (MethodInfo RemoteException settings are ignored).
   */
  public EjbMethodInfo updateEjbMethod(EjbMethodInfo oldEjbMethodInfo,
                                       EjbMethodInfo newEjbMethodInfo)
    throws EngineException;

  /**
   * Updates a copy of the existing EjbMethodInfo with the specified
   * EjbMethodInfo in the bean and component interface classes (MethodInfo
   * RemoteException settings are ignored) and the deployment descriptor
   * entries at the specified index.
   */
  public EjbMethodInfo updateEjbMethod(int index,
                                       EjbMethodInfo oldEjbMethodInfo,
                                       EjbMethodInfo newEjbMethodInfo)
    throws EngineException;

  /**
   * Returns an element of type MethodInfo that has the same signature
   * as the parameter mi. If no such element is found, then null is returned.
   */
  public EjbMethodInfo getMethod(MethodInfo mi);

  /**
   * Returns all methods of the Ejb as EjbMethodInfo objects.
   */
  public EjbMethodInfo[] getMethods();

  /**
   * Returns all methods of the Ejb of the specified method type
   * as EjbMethodInfo objects.
   */
  public EjbMethodInfo[] getMethods(int methodType);

  /**
   * Adds a Field to the bean class (and possibly the PrimKey class)
   * and the deployment descriptor (as necessary).
   */
  public EjbFieldInfo addField(EjbFieldInfo fieldInfo)
    throws EngineException;

  /**
   * Adds a Field to the bean class (and possibly the PrimKey class)
   * and the deployment descriptor (as necessary) using the specified
   * call mode.
   */
  public EjbFieldInfo addField(EjbFieldInfo fieldInfo,
                               CallMode callMode)
    throws EngineException;

  /**
   * Removes a Field from the bean class (and possibly the PrimKey class)
   * and the deployment descriptor (as necessary).
   */
  public void removeField(EjbFieldInfo fieldInfo)
    throws EngineException;

  /**
   * Removes the named Field from the bean class (and possibly the PrimKey
   * class) and the deployment descriptor (as necessary).
   */
  public void removeField(String name)
    throws EngineException;

  /**
   * Removes a Field from the bean class (and possibly the PrimKey class)
   * and the deployment descriptor (as necessary) using the specified
   * call mode.
   */
  public void removeField(EjbFieldInfo fieldInfo,
                          CallMode callMode)
    throws EngineException;

  /**
   * Removes the named Field from the bean class (and possibly the PrimKey
   * class) and the deployment descriptor (as necessary) using the specified
   * call mode.
   */
  public void removeField(String name,
                          CallMode callMode)
    throws EngineException;

  /**
   * Updates a Field in the bean class (and possibly the PrimKey class)
   * and the deployment descriptor (as necessary).
   */
  public EjbFieldInfo updateField(EjbFieldInfo oldFieldInfo,
                                  EjbFieldInfo newFieldInfo)
    throws EngineException;

  /**
   * Updates a Field in the bean class (and possibly the PrimKey class)
   * and the deployment descriptor (as necessary) using the specified
   * call mode.
   */
  public EjbFieldInfo updateField(EjbFieldInfo oldFieldInfo,
                                  EjbFieldInfo newFieldInfo,
                                  CallMode callMode)
    throws EngineException;

  /**
   * Returns a cloned Field from the bean class (and possibly the
   * PrimKey class) associated with the fieldName argument.
   */
  public EjbFieldInfo getField(String fieldName);

  /**
   * Returns all fields of the Ejb as EjbFieldInfo objects.
   */
  public EjbFieldInfo[] getFields();

  /**
   * Returns the fields of the Ejb as EjbFieldInfo objects.
   */
  public EjbFieldInfo[] getFields(boolean includeInherited);

  /**
   * Returns the name of the EJB. This attribute gets its value from
   * the ejb-name field in the deployment descriptor.
   */
  public String getEjbName();

  /**
   * Set the name of the EJB. This updates the ejb-name field in the
   * deployment descriptor
   */
  public void setEjbName(String ejbName);

  /**
   * Update the mapped name of the EJB in the EjbJarNode
   */
  public void setEjbMappedName(String ejbMappedName);

  /**
   * Get the optional, product specific, name used in the deployment
   * description for the EJB
   */
  public String getEjbMappedName();


  public EjbJar getEjbJar();
  /**
   * Returns the EjbJarNode for this EJB.
   */
  public EjbJarNode getEjbJarNode();

  /**
   * Returns the Module engine for this EJB.
   */
  public EjbModuleEngine getEjbModuleEngine();

  public WeblogicEjbJar getWeblogicEjbJar();
  public OrionEjbJar getOrionEjbJar();

  /**
   * Returns an EJB Deployment Descriptor for the EJB.
   */
  public EjbDeployment getEjbDeployment();

  /**
   * Return an Entity Bean Deployment Descriptor for the EJB
   */
  public EntityDeployment getEntityDeployment();

  /**
   * Return a Session Bean Deployment Descriptor for the EJB
   */
  public SessionDeployment getSessionDeployment();

  /**
   * Returns a MessageDriven Bean Deployment Descriptor for the EJB
   */
  public MessageDrivenDeployment getMessageDrivenDeployment();

  /**
   * Returns the EjbContainer for the EJB
   */
  public EjbContainer getEjbContainer();

  public JavaSourceNode generateSampleJavaClient(Context ctx,
                                                 Project project,
                                                 Properties properties,
                                                 String getInitialContextString);

  public JavaSourceNode generateSampleJavaClient(Context ctx,
                                                 Project project,
                                                 Properties properties,
                                                 String getInitialContextString,
                                                 boolean runnable);

  public void validateSources(int flags)
    throws EngineException;

  /**
   * Returns the set of method names reserved by the spec
   */
  public Set getEjbReservedMethods();

  public String getEjbVersion();
  /**
   * EjbComponentEngine compares this with 4 to decide whether component methods declare
   * java.rmi.RemoteException.
   */
  public int getEjbVersionId();

  public EntityEngine getEntityEngine();
  public SessionEngine getSessionEngine();
  public MessageDrivenEngine getMessageDrivenEngine();

  public JavaManager getJavaManager();

  public Project getProject();

  public boolean isEditable();

  /**
   * Adds a Component Interface with the specified name
   */
  public void addComponentInterfaces(int type, String local, String remote)
  throws EngineException;

  /**
   * Adds the specified Component Interface
   *
   * @param type the Interface to add (LOCAL, REMOTE, LOCALHOME, HOME) or all.
   */
  public void addComponentInterfaces(int type)
  throws EngineException;

  public JavaSourceNode generateDataTransferObject(boolean generate);

  /**
   * Like removeEjbMethod, but with an explicit call mode, as the class engines' add and update
   * methods take.
   */
  public void removeEjbMethodImpl(EjbMethodInfo ejbMethodInfo,
                                  CallMode callMode)
    throws EngineException;
}
