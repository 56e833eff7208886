/*
 * Declares what the IDE expects from an EJB module inside a project: it is a Subject and a Folder
 * of Element children. It also hands out the module's deployment descriptors, its EjbModuleEngine
 * and a group of module-wide settings. The descriptors are the standard ejb-jar plus the Orion and
 * WebLogic vendor files. Lookups convert between EJB 2.1 names and ids, EJB 3.0 ids and URLs, and
 * bean class URLs. Only method contracts and String key constants are declared here.
 */
package oracle.jdeveloper.ejb;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.ide.model.Subject;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

public interface EjbModuleContainer
  extends Subject, Folder
{
  /**
   * Fixed String keys, one per named setting or map. Several share their name with accessors
   * declared below, such as DB_CONNECTION with getDbConnection and setDbConnection, or
   * SERVICE_FACADE_URLS with getServiceFacadeUrls.
   */
  public static final String PROJECT_KEY                      = "ejbModuleContainer";
  public static final String EJB_JAR_NODE_URL                 = "ejbJarNodeURL";
  public static final String ORION_EJB_JAR_NODE_URL           = "orionEjbJarNodeURL";
  public static final String WEBLOGIC_EJB_JAR_NODE_URL        = "weblogicEjbJarNodeURL";
  public static final String EJB_VERSION_NUM                  = "ejbVersion";
  public static final String CMP_PROVIDER                     = "cmpProvider";
  public static final String GEN_GENERIC_COLLECTION_TYPE_INFO = "genGenericCollectionTypeInfo";
  public static final String DB_CONNECTION                    = "dbConnection";
  public static final String USE_ESSENTIALS_AGENT             = "useEssentialsAgent";
  public static final String TOPLINK_JPA_CLIENT_URLS          = "toplinkJpaClientUrls";
  public static final String EJB30_CLIENT_CONFIG_CLASS        = "ejb30ClientConfigClass";
  public static final String EJB30_ID_TO_EJB_URL_MAP          = "ejb30IdToEjbUrlMap";
  public static final String EJB21_ID_TO_EJB_NAME_MAP         = "ejb21IdToEjbNameMap";
  public static final String EJB_DIAGRAM_TO_PU_MAP            = "ejbDiagramToPuMap";
  public static final String EJB_SRC_DIR_URL                  = "ejbSrcDirUrl";
  public static final String JPA_CLIENT_PROJECT               = "jpaClientProject";
  public static final String SERVICE_FACADE_URLS              = "serviceFacadeUrls";

  /**
   * Both add overloads and remove report their outcome as a boolean, and canRemove lets a caller
   * test a child before calling remove.
   */
  boolean add(final Element child, final boolean replace);
  boolean add(final Element child);
  boolean canRemove(final Element child);
  /**
   * close and save declare IOException, so callers must handle an I/O failure.
   */
  void close() throws IOException;
  void destroy();
  java.util.Iterator getChildren();
  boolean containsChild(final Element child);
  java.lang.String getDbConnection();
  void setDbConnection(String dbConnection);
  /**
   * Each descriptor is offered as a node (ejb-jar, Orion and WebLogic). The ejb-jar and Orion
   * descriptors also have a direct getter for their model object, and each node has a setter that
   * replaces it.
   */
  EjbJar getEjbJar();
  EjbJarNode getEjbJarNode();
  void setEjbJarNode(final EjbJarNode ejbJarNode);
  EjbModuleEngine getEjbModuleEngine();
  java.lang.String getEjbName(final java.lang.String ejbId);
  java.net.URL getEjbSrcDirUrl();
  void setEjbSrcDirUrl(final java.net.URL ejbSrcDirURL);
  /**
   * The EJB version of the module, as an int id or as a version string: one setting, which either
   * setter sets.
   */
  int getEjbVersionId();
  void setEjbVersionId(int ejbVersionId);
  java.lang.String getEjbVersionNum();
  void setEjbVersionNum(java.lang.String ejbVersionNum);
  java.util.List getListOfChildren();
  OrionEjbJar getOrionEjbJar();
  OrionEjbJarNode getOrionEjbJarNode();
  WeblogicEjbJarNode getWeblogicEjbJarNode();
  Project getProject();
  void setProject(Project value);
  java.net.URL getProjectURL();
  void setProjectURL(java.net.URL value);
  java.net.URL getURL();
  void setURL(java.net.URL url);
  void refreshChildren();
  boolean remove(Element child);
  void removeAll();
  /**
   * renameEjb and refactorEjb declare ChangeVetoException, so a rename or refactoring can be
   * refused and the caller must handle that.
   */
  void renameEjb(java.lang.String oldName, java.lang.String newName)
    throws ChangeVetoException;
  void save() throws IOException;
  void setOrionEjbJarNode(final OrionEjbJarNode orionEjbJarNode);
  void setWeblogicEjbJarNode(final WeblogicEjbJarNode weblogicEjbJarNode);
  int size();
  /**
   * Unlike the other 2.1 lookups, deriveEjb21Url and getEjb21Container take a version id,
   * oldEjbVersionId, as well as the bean name.
   */
  java.net.URL deriveEjb21Url(java.lang.String ejbName, int oldEjbVersionId);
  java.lang.String getEjb21CmpProvider();
  void setEjb21CmpProvider(String cmpProvider);
  java.lang.String getEjb21DefaultCmpProvider();
  EjbContainer getEjb21Container(String ejbName, int oldEjbVersionId);
  EjbContainer getEjb21ContainerById(String ejbId);
  EjbContainer getEjb21ContainerByName(String ejbName);
  /**
   * getEjb21Id is overloaded to take either a bean name or the bean's EjbContainer.
   */
  java.lang.String getEjb21Id(java.lang.String ejbName);
  java.lang.String getEjb21Id(EjbContainer ejbContainer);
  void removeInsideRelationships(Collection rels);
  void refactorEjb(Ejb oldEjb, Ejb newEjb) throws ChangeVetoException;
  java.net.URL getEjb30UrlById(java.lang.String ejb30Id);
  java.util.Set<URL> getEjb30BeanClassUrls();
  void resetEjb30BeanClassUrls();
  /**
   * Lists and maps come in pairs: a plain getter and a getOrCreate form. The latter is named for
   * callers that need the value to exist, such as before adding entries.
   */
  java.util.List getTopLinkJpaClientUrls();
  java.util.List getOrCreateTopLinkJpaClientUrls();
  java.lang.String getEjb30ClientConfigClass();
  void setEjb30ClientConfigClass(String className);
  java.net.URL getPersistenceXmlURL();
  boolean getGenGenericCollectionTypeInfo();
  void setGenGenericCollectionTypeInfo(boolean genGenericCollectionTypeInfo);
  boolean getUseEssentialsAgent();
  void setUseEssentialsAgent(boolean useEssentialsAgent);
  java.lang.String getJpaClientProject();
  void setJpaClientProject(String jpaClientProject);
  /**
   * The diagram-to-unit map is a javatools HashStructure rather than a java.util.Map.
   */
  HashStructure getOrCreateEjbDiagramToPuMap();
  HashStructure getEjbDiagramToPuMap();
  java.util.List getServiceFacadeUrls();
  java.util.List getOrCreateServiceFacadeUrls();
}
