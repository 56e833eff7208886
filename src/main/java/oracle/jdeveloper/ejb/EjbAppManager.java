/*
 * Keeps one EjbModuleContainer per project in a static map keyed by project URL, created on first
 * request by loading BaseEjbModuleContainer through the thread's context class loader. A second
 * static map ties an ejb-jar descriptor node to its container, so a descriptor can find its
 * module. Engines are reached by going from a project to its container and from there to its
 * EjbModuleEngine. Removal and project closing take entries out of the maps and destroy the
 * container. Session facade factories and the persistence.xml creator must be registered into
 * static state before they are looked up, while the descriptor, CMP, persistence manager, logging
 * and refactoring calls pass straight to their helper classes.
 */
package oracle.jdeveloper.ejb;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.log.LogPage;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.ejb.cmp.CmpGenerator;
import oracle.jdeveloper.ejb.cmp.CmpProvider;
import oracle.jdeveloper.ejb.cmp.PersistenceManagerInfo;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdevimpl.ejb.facade.SessionFacadeBuilder;

/**
 * Static entry point to the EJB support of a project. It manages the life
 * cycle of the EjbModuleContainers (one per project URL and per EjbJarNode)
 * and gives access to their EjbModuleEngines, the EJB descriptors, the
 * persistence managers and the EJB log pages.
 *
 * @see BaseEjbModuleContainer
 */
public final class EjbAppManager implements EjbConstants
{

  /**
   * Keys for the session facade factory registry; getDefaultSessionFacadeType chooses between the
   * EJB 3.0 and TopLink session keys.
   */
  public static final String EJB30_SESSION_FACADE_TYPE    = "EJB30_SESSION_FACADE_TYPE";
  public static final String  EJB30_ENTITY_FACADE_TYPE     = "EJB30_ENTITY_FACADE_TYPE";
  public static final String TOPLINK_SESSION_FACADE_TYPE = "TOPLINK_SESSION_FACADE_TYPE";
  /**
   * Keys handed to the EjbUtils J2EE settings calls that read and store the default EJB version.
   */
  private static final String EJB_VERSION_SETTINGS_KEY = "_ejbVersion";
  
  private static final String LAST_EJB_VERSION_KEY = "_ejbVersion";


  // ------------------------------- Variables --------------------------------

  // Map [Project URL -> BaseEjbModuleContainer]
  private static HashMap<URL, EjbModuleContainer> _projectUrlToEjbModuleContainerMap =
    new HashMap<URL, EjbModuleContainer>(2);
  
  // Map [EjbJarNode -> BaseEjbModuleContainer]
  private static HashMap<EjbJarNode, EjbModuleContainer> _ejbJarNodeToEjbModuleContainerMap =
    new HashMap<EjbJarNode, EjbModuleContainer>(2);
  
  /**
   * Registry from facade type key to factory. Registering the same type again replaces the earlier
   * factory, and a type never registered looks up as null.
   */
  private static HashMap<String,SessionFacadeFactory> _sessionFacadeFactoryMap =
    new HashMap<String,SessionFacadeFactory>(2);

  // creates or finds the persistence.xml of a project
  private static PersistenceXMLCreator persistenceCreator;
  
  public static NewEjbState createNewEjbState(Context context) {
    return new NewEjbState(context);
  }

  public static void registerSessionFacadeFactory(String type, 
                                                  SessionFacadeFactory factory) {
    _sessionFacadeFactoryMap.put(type, factory);
   }
  
   public static SessionFacadeFactory getSessionFacadeFactory(String type) {
     return _sessionFacadeFactoryMap.get(type);
   }
   
   /**
    * Builds a builder from each registered factory only to ask whether it is enabled for the
    * project. Only the case where EJB 3.0 is not enabled and TopLink is enabled yields the TopLink
    * type. For example, with no factories registered both flags are false and the EJB 3.0 type is
    * still returned.
    */
   public static String getDefaultSessionFacadeType(Project project) {
     SessionFacadeFactory ejb30Factory = 
       getSessionFacadeFactory(EJB30_SESSION_FACADE_TYPE);
     SessionFacadeFactory toplinkFactory = 
       getSessionFacadeFactory(TOPLINK_SESSION_FACADE_TYPE);
     
     // A missing factory counts as a disabled facade instead of causing a failure.
     SessionFacadeBuilder ejb30Builder =
       ejb30Factory != null ? 
       ejb30Factory.newSessionFacadeBuilder(project) :
       null;
     SessionFacadeBuilder toplinkBuilder =
       toplinkFactory != null ? 
       toplinkFactory.newSessionFacadeBuilder(project) :
       null;
     
     boolean ejb30Enabled = 
       ejb30Builder != null && ejb30Builder.isEnabled();      
     boolean toplinkEnabled =
       toplinkBuilder != null && toplinkBuilder.isEnabled();
     
     return (!ejb30Enabled && toplinkEnabled) ? 
       TOPLINK_SESSION_FACADE_TYPE :
       EJB30_SESSION_FACADE_TYPE;
   }

   /**
    * Reads the stored default EJB version, falling back to the built-in EJB 3.0 schema location
    * when nothing has been saved.
    */
   public static String getDefaultEjbVersion() {
      return (String) EjbUtils.getJ2eeSetting(EJB_VERSION_SETTINGS_KEY,
                                              LAST_EJB_VERSION_KEY,
                          "http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd");
}

    /**
     * Stores under the same keys that getDefaultEjbVersion reads, so that method returns this
     * value afterwards.
     */
    public static void setDefaultEjbVersion(String ejbVersion) {
        EjbUtils.setJ2eeSetting(EJB_VERSION_SETTINGS_KEY, LAST_EJB_VERSION_KEY, ejbVersion);
    }

    // -----------------------------------------------------------------------------------
    //                                Methods that get things
    // -----------------------------------------------------------------------------------

    /**
     * Get the EjbModuleContainer for the specified project.
     * Create it if it doesn't exist yet.
     */
    public static final EjbModuleContainer getEjbModuleContainer(Project project) {
        // A null project fails at once with an unchecked exception, rather than with a
        // NullPointerException at project.getURL().
        if (project == null)
            throw new RuntimeException("ERROR:  Project arg is null when creating an EjbModuleContainer!");

        // The cache is keyed by project URL, so two Project instances with the same URL share one
        // container.
        EjbModuleContainer ejbModuleContainer = 
          _projectUrlToEjbModuleContainerMap.get(project.getURL());
        
        // No ejb module container for this project yet so create one on the fly...
        if (ejbModuleContainer == null) {
          try { 
            // Find and instantiate the subclass BaseEjbModuleContainer
            Class clazz = 
              Thread.currentThread().getContextClassLoader().loadClass("oracle.jdeveloper.ejb.BaseEjbModuleContainer");
            Constructor[]  ctors = clazz.getConstructors(); 
            ejbModuleContainer = 
              (EjbModuleContainer) ctors[0].newInstance(new Object[] {project});
            // Only a container that was built successfully is cached, so a failed attempt is
            // retried on the next call.
            _projectUrlToEjbModuleContainerMap.put(project.getURL(), ejbModuleContainer);
          } catch (Exception e) { // a failed creation leaves the container null
            // The failure is only printed, and callers must test the result for null, as
            // getEjbModuleEngine does.
            e.printStackTrace();
          }         
        }
        return ejbModuleContainer;
    }

    // -----------------------------------------------------------------------------------
    //  Methods that remove things when a project is deleted, an EjbJarNode is removed, etc
    // -----------------------------------------------------------------------------------

    public static void removeEjbModuleContainer(EjbModuleContainer ejbModuleContainer) {
        // A null container is ignored. Teardown runs in a fixed order: unmap the descriptor node,
        // tell the navigator that the children are gone, clear the project properties, then drop
        // and destroy the cached container.
        if (ejbModuleContainer != null) {
            // unmap EjbJarNode from Ejb Module Container
            EjbJarNode ejbJarNode = ejbModuleContainer.getEjbJarNode();
            if (ejbJarNode != null) {
                _ejbJarNodeToEjbModuleContainerMap.remove(ejbJarNode);
            }

            // to refresh Application Navigator
            Iterator iter = ejbModuleContainer.getChildren();
            if (iter != null) {
                // The children are copied out of the iterator into a list because
                // fireChildrenRemoved takes a collection.
                ArrayList ejbContainers = new ArrayList();
                while (iter.hasNext())
                    ejbContainers.add(iter.next());

                // The removal event fires only when the descriptor file still exists and there is
                // at least one child. A deleted descriptor or an empty container sends no event.
                if ((ejbJarNode != null) && URLFileSystem.exists(ejbJarNode.getURL())) {
                    if (ejbContainers.size() > 0) {
                        UpdateMessage.fireChildrenRemoved(ejbJarNode, ejbContainers);
                    }
                }
            }

            // unmap Ejb Module container from project
            Project project = ejbModuleContainer.getProject();
            if (project != null) {
                // The container entry is cleared from both the shared and the user-only project
                // properties.
                project.getProperties().remove("ejbModuleContainer");  
                project.getUserPropertiesOnly().remove("ejbModuleContainer");  

                // now dispose of the module container
                EjbModuleContainer removedContainer = 
                  _projectUrlToEjbModuleContainerMap.remove(project.getURL());
                if (removedContainer != null) {
                  removedContainer.destroy();
                }
            }

        }
    }

    /**
     * Clean up any managers related to this
     *  project instance when the project closes
     */
    static void projectClosing(Project project) {
      // Unlike removeEjbModuleContainer, this only drops and destroys the URL-keyed entry;
      // descriptor-node mappings and project properties are left as they are.
      if (_projectUrlToEjbModuleContainerMap != null) {
        EjbModuleContainer ejbModuleContainer = 
          _projectUrlToEjbModuleContainerMap.remove(project.getURL());
        if (ejbModuleContainer != null) {
          ejbModuleContainer.destroy();
        }
      }
    }

    // --------------------------------------------------------------------
    // Map EJB Node to Module Container.
    // --------------------------------------------------------------------
     static void mapEjbJarNodeToEjbModuleContainer(EjbJarNode ejbJarNode, EjbModuleContainer ejbModuleContainer) {
         // A null node is ignored. A mapping to a different container is dropped and then
         // replaced, and passing a null container just clears it. For example, node A mapped to C1
         // with null passed ends up unmapped, while passing C1 again keeps the same entry.
         if (ejbJarNode != null) {
             EjbModuleContainer prevEjbModuleContainer =  _ejbJarNodeToEjbModuleContainerMap.get(ejbJarNode);
             if (prevEjbModuleContainer != null &&
                 !prevEjbModuleContainer.equals(ejbModuleContainer)) {
                 _ejbJarNodeToEjbModuleContainerMap.remove(ejbJarNode);
             }
             if (ejbModuleContainer != null) {
                 _ejbJarNodeToEjbModuleContainerMap.put(ejbJarNode, ejbModuleContainer);
             }
         }
     }

    /**
     * Type safe routine that does the find or create dance for you
     */
    public static EjbModuleContainer findOrCreateEjbModuleContainer(EjbJarNode ejbJarNode) {
        // A node with no mapping goes through its project: the project's container is fetched or
        // created and then given this node. Returns null when the node has no project or when
        // container creation fails.
        EjbModuleContainer ejbModuleContainer = 
          _ejbJarNodeToEjbModuleContainerMap.get(ejbJarNode);
        if (ejbModuleContainer == null) {
            Project project = getProjectForEjbJarNode(ejbJarNode);
            if (project != null) {
                ejbModuleContainer = getEjbModuleContainer(project);
                if (ejbModuleContainer != null) {
                    ejbModuleContainer.setEjbJarNode(ejbJarNode);
                }
            }
        }
        return ejbModuleContainer;
    }

    public static void refreshEjb30AnnotatedBeans(Project project) {
      // Fetches or creates the container, so calling this on a project that has none creates one.
      // If creation fails, nothing is reset.
      EjbModuleContainer emc = EjbAppManager.getEjbModuleContainer(project);
      // Notify EJBModuleContainer that EJB30 bean class resources need to be regenerated
      if (emc != null) {
        emc.resetEjb30BeanClassUrls();
      }
    }

    /**
     * Must be called before findOrCreatePersistenceXml; until then the creator is null and that
     * call throws NullPointerException. A later call replaces the creator.
     */
    public static void setPersistencXMLCreator(PersistenceXMLCreator persistenceCreator) {
      EjbAppManager.persistenceCreator = persistenceCreator;
    }
    
    public static XMLSourceNode findOrCreatePersistenceXml(final Project project) {
      return persistenceCreator.findOrCreatePersistenceXml(project);
    }
    
    
    /**
     * Plug-in point that locates or creates a project's persistence.xml; only one instance is held
     * at a time.
     */
    public interface PersistenceXMLCreator {
      public XMLSourceNode findOrCreatePersistenceXml(Project project);
    } // end of interface PersistenceXMLCreator
    
  // -----------------------------------------------------------------------------------
  //  Methods that create things
  // -----------------------------------------------------------------------------------

    public static final EjbModuleEngine findEjbModuleEngine(Project project) {
        // Same as getEjbModuleEngine, so a missing container is created here as well, despite the
        // find in the name.
        return getEjbModuleEngine(project);
    }
    
    /**
     * Return (and maybe create) the EjbModuleEngine
     * for the specified project.
     */
    public static final EjbModuleEngine getEjbModuleEngine(final Project project) {
        if (project == null) {
            throw new RuntimeException("ERROR:  Project arg is null when creating an EjbModuleEngine!");
        }

        // Goes through getEjbModuleContainer, which may create and cache a container. The result
        // is null when there is no container or the container has no engine.
        EjbModuleContainer ejbModuleContainer =  EjbAppManager.getEjbModuleContainer(project);
        EjbModuleEngine ejbModuleEngine = null;
        if (ejbModuleContainer != null) {
          ejbModuleEngine = ejbModuleContainer.getEjbModuleEngine();
        }

        return ejbModuleEngine;
    }

    public static EjbEngine findEjbEngine(Context context) {
        // Takes the project and node from the context. A null project throws from
        // getEjbModuleEngine, while a missing module engine gives null rather than an exception.
        EjbModuleEngine ejbModuleEngine = EjbAppManager.getEjbModuleEngine(context.getProject());
        return (ejbModuleEngine != null) ? ejbModuleEngine.getEjbEngine(context.getNode()) : null;
    }

    /**
     * The CMP provider registry lives in PersistenceManager; this method and the three that follow
     * pass calls through unchanged.
     */
    public static void registerCmpProvider(CmpProvider cmpProvider) {
        PersistenceManager.registerCmpProvider(cmpProvider);
    }

    public static Set getCmpProviderMap() {
        return PersistenceManager.getCmpProviderMap();
    }

    public static CmpProvider getNamedCmpProvider(String name) {
        return PersistenceManager.getNamedCmpProvider(name);
    }

    public static Set getCmpProviderNames() {
        return PersistenceManager.getCmpProviderNames();
    }

  // -----------------------------------------------------------------------------------
  //  Methods that access things
  // -----------------------------------------------------------------------------------

  // -----------------------------------------------------------------------------------
  //  Find or Create & destroy EjbJarNodes
  // -----------------------------------------------------------------------------------

    public static void removeEjbJarNode(Project project) {
        // Nothing happens when the project has no ejb-jar descriptor.
        EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(project);
        if (ejbJarNode == null)
            return;

        // The descriptor URL stored in the project's ejbModuleContainer properties is removed
        // first, so the project no longer points at the node.
        HashStructure hs = project.getProperties().getOrCreateHashStructure("ejbModuleContainer");
        hs.remove("ejbJarNodeURL");         // to act as a primary key/joiner between EjbModule and EjbJarNode
        _ejbJarNodeToEjbModuleContainerMap.remove(ejbJarNode);
        ejbJarNode.delete();                // immediately get rid of the ejbJarNode for the old project
        // The node is unmapped and deleted before the container is told. getEjbModuleContainer may
        // create a container here if none existed, and that container then ends up with no node.
        EjbModuleContainer ejbMC = EjbAppManager.getEjbModuleContainer(project);
        if (ejbMC != null) {
          ejbMC.setEjbJarNode(null);
        }
    }

    public static EjbJarNode findEjbJarNode(Project project) {
      return EjbDescriptorManager.findEjbJarNode(project);
    }

    public static EjbJarNode findOrCreateEjbJarNode(Project project) {
      return EjbDescriptorManager.findOrCreateEjbJarNode(project);
    }
    
    /**
     *  Pass in the EJB version. If creating the ejb.xml, you want
     *  the ability to pass in the version rather than using the default
     */
    public static EjbJarNode findOrCreateEjbJarNode(Project project, String ejbVersion) {
      return EjbDescriptorManager.findOrCreateEjbJarNode(project, ejbVersion);
    }

    public static URL findEjbJarNodeURL(Project project) {
      return EjbDescriptorManager.findEjbJarNodeURL(project);
    }

    public static void refreshEjbJarNode(Context context, EjbJarNode oldEjbJarNode) {
      EjbDescriptorManager.refreshEjbJarNode(context, oldEjbJarNode);
    }

    public static void refreshEjbContainer(Context context, EjbContainer oldContainer) {
      // Refreshes through the container's own descriptor node, so oldContainer must not be null.
      EjbDescriptorManager.refreshEjbJarNode(context, oldContainer.getEjbJarNode());
    }

    public static Project getProjectForEjbJarNode(EjbJarNode ejbJarNode) {
      return EjbDescriptorManager.getProjectForEjbJarNode(ejbJarNode);
    }

    // -----------------------------------------------------------------------------------
    //  Find or Create webLogicEjbJarNodes
    // -----------------------------------------------------------------------------------

    public static WeblogicEjbJarNode findWeblogicEjbJarNode(Project project) {
      // The WebLogic and Orion descriptor lookups mirror the ejb-jar ones and pass straight to
      // EjbDescriptorManager.
      return EjbDescriptorManager.findWeblogicEjbJarNode(project);
    }

    public static WeblogicEjbJarNode findOrCreateWeblogicEjbJarNode(Project project) {
      return EjbDescriptorManager.findOrCreateWeblogicEjbJarNode(project);
    }

    public static URL findWeblogicEjbJarNodeURL(Project project) {
      return EjbDescriptorManager.findWeblogicEjbJarNodeURL(project);
    }

    // -----------------------------------------------------------------------------------
    //  Find or Create OrionEjbJarNodes
    // -----------------------------------------------------------------------------------

    public static OrionEjbJarNode findOrionEjbJarNode(Project project) {
      return EjbDescriptorManager.findOrionEjbJarNode(project);
    }

    public static OrionEjbJarNode findOrCreateOrionEjbJarNode(Project project) {
      return EjbDescriptorManager.findOrCreateOrionEjbJarNode(project);
    }

    public static URL findOrionEjbJarNodeURL(Project project) {
      return EjbDescriptorManager.findOrionEjbJarNodeURL(project);     
    }

  // -----------------------------------------------------------------------------------
  //  Get Info about the persistence Manager and it's Versions
  // -----------------------------------------------------------------------------------

    public static HashMap getEjbVersionToPmNameMap() {
        return PersistenceManager.getEjbVersionToPmNameMap();        
    }

    public static Iterator getPmNames(final String ejbVersion) {
        return PersistenceManager.getPmNames(ejbVersion);
    }

    public static String getDefaultPersistenceManager() {
        // Uses the stored default EJB version, so the result follows the last setDefaultEjbVersion
        // call.
        return PersistenceManager.getDefaultPersistenceManager(getDefaultEjbVersion());
    }

    public static String getDefaultPersistenceManager(final String ejbVersion) {
        return PersistenceManager.getDefaultPersistenceManager(ejbVersion);
    }

    public static void registerCmpGenerator(String pmName, String tagName, String cmpGenClassName) {
        PersistenceManager.registerCmpGenerator(pmName, tagName, cmpGenClassName);
    }

    public static void registerCmpGeneratorVersion(String ejbVersion, String pmName, boolean isDefault) {
        PersistenceManager.registerCmpGeneratorVersion(ejbVersion, pmName, isDefault);
    }

    public static Iterator getRegisteredPersistenceManagers() {
      return PersistenceManager.getRegisteredPersistenceManagers();
    }

    public static PersistenceManagerInfo getPmInfo(String pmName) {
      return PersistenceManager.getPmInfo(pmName);  
    }

    /**
     * Creation failures reach the caller as the EngineException thrown by PersistenceManager.
     */
    public static CmpGenerator newCmpGenerator(Namespace namespace) throws EngineException {
        return PersistenceManager.newCmpGenerator(namespace);
    }

    // -----------------------------------------------------------------------------------
    // Logging.  One message window for all EJB Users.
    // -----------------------------------------------------------------------------------

    public static void showEjbGenLogPage() {
        // Each Gen and Imp log accessor here passes straight to the matching EjbLogger method.
        EjbLogger.showEjbGenLogPage();
    }

    public static PrintWriter getGenLogPrintWriter() {
        return EjbLogger.getGenLogPrintWriter();
    }

    public static PrintStream getGenLogPrintStream() {
        return EjbLogger.getGenLogPrintStream();
    }

    public static LogPage getEjbImpLogPage() {
        return EjbLogger.getEjbImpLogPage();
    }

    public static PrintWriter getImpLogPrintWriter() {
        return EjbLogger.getImpLogPrintWriter();
    }

    public static PrintStream getImpLogPrintStream() {
        return EjbLogger.getImpLogPrintStream();
    }

    // -----------------------------------------------------------------------------------
    // Refactoring Stuff
    // -----------------------------------------------------------------------------------

    /**
     *  Runs the EJB refactoring for the given context.
     */
    public static void refactorEjb(Context context) {
      EjbRefactoringManager.refactorEjb(context);
    }

} // End of Class EjbAppManager
