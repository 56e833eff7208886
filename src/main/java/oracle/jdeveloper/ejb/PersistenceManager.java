/*
 * Holds a static registry of persistence managers and CMP providers in three maps, each created on
 * first use. Manager names map to their info, including the CMP generator class name. Each EJB
 * version maps to a list of manager names whose first entry is the default. newCmpGenerator picks
 * a name from the namespace, the project's module setting or the version default. It then creates
 * the generator by reflection through the thread's context class loader. The class also finds or
 * creates the project's persistence.xml node.
 */
package oracle.jdeveloper.ejb;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Namespace;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.cmp.CmpGenerator;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.ejb.cmp.CmpProvider;
import oracle.jdeveloper.ejb.cmp.PersistenceManagerInfo;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;

public final class PersistenceManager implements EjbConstants {
  /**
   * Maps each provider label to its CmpProvider.
   */
  private static HashMap _cmpProviders = null;
  
  /** This maps persistence manager name to its PersistenceManagerInfo **/
  private static HashMap _pmNameToCmpGenClassNameMap = null;
  
  /** This maps version to persistence manager name. **/
  private static HashMap _ejbVersionToPmNameMap = null;

  public static final String REL_PATH_PERSISTENCE =
    "META-INF/persistence.xml";

  /**
   * Returns null when the node class cannot be loaded or created, or when any exception occurs;
   * that exception is printed.
   */
  public static XMLSourceNode findOrCreatePersistenceXml(Project project) {
    try {
      URL      projSrcDirURL = EngineUtils.getProjectSourceDir(project);
      URL      persistenceXmlURL =
        URLFactory.newURL(projSrcDirURL, REL_PATH_PERSISTENCE);
  
      XMLSourceNode node = null;
  
      try {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // The node class is loaded by name through the context loader; if it is absent the node
        // stays null.
        Class  clazz = classLoader.loadClass("oracle.toplink.workbench.addin.node.PersistenceNode");
        node = (XMLSourceNode) NodeFactory.findOrCreate(clazz, persistenceXmlURL);
      }
      catch (InstantiationException e) {
      }
      catch (IllegalAccessException e) {
      } catch (ClassNotFoundException e) {
      }
  
      return (node);
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static String getDefaultPersistenceManager() {
    return (getDefaultPersistenceManager(EjbAppManager.getDefaultEjbVersion()));
  }

  /**
   * The first list entry is the default because default registrations are inserted at index 0. For
   * example, registering A as non-default and then B as default for the same version gives the
   * list [B, A], so B is returned.
   */
  public static String getDefaultPersistenceManager(String ejbVersion) {
    List list =
      (List)PersistenceManager.getEjbVersionToPmNameMap().get(ejbVersion);
      
    if (list != null && list.size() > 0) {
      return ((String)list.get(0));
    }
      
    return (null);
  }

  public static void registerCmpGenerator(String pmName, String tagName,
                                          String cmpGenClassName) {
    getPmNameToCmpGenClassNameMap().put(pmName,
        new PersistenceManagerInfo(pmName, tagName,
                                   cmpGenClassName));
  }
  
  /**
   * Names are not checked for duplicates, and of two defaults for one version the later one ends
   * up in front.
   */
  public static void registerCmpGeneratorVersion(String ejbVersion,
                                                 String pmName,
                                                 boolean isDefault) {
    List list = (List)getEjbVersionToPmNameMap().get(ejbVersion);
    
    if (list == null) {
      list = new ArrayList(3);
      
      getEjbVersionToPmNameMap().put(ejbVersion, list);
    }
    
    // the default implementation goes to the front.
    if (isDefault) {
      list.add(0, pmName);
    } else {
      list.add(pmName);
    }
  }

  public static Iterator getRegisteredPersistenceManagers() {
    return (getPmNameToCmpGenClassNameMap().keySet().iterator());
  }

  public static PersistenceManagerInfo getPmInfo(String pmName) {
    return ((PersistenceManagerInfo)getPmNameToCmpGenClassNameMap().get(pmName));
  }

  /**
   * Lookup order: the namespace's name, then the project module's CMP provider, then the version
   * default. An unregistered or missing name makes the method return null.
   */
  public static CmpGenerator newCmpGenerator(Namespace namespace)
                throws EngineException {
    String  pmName = CmpProperties.getPersistenceManagerName(namespace);

    // Nodes may not have this tag defined, or may not have this
    // persistence entry in the ejbJar meta file. Check the project specific setting
    // first.  If that's not set either, use the default.
    if (!ModelUtil.hasLength(pmName)) {
      Project project = CmpProperties.getProject(namespace);
      // The module container returned for the project is dereferenced without a null check.
      pmName =
        EjbAppManager.getEjbModuleContainer(project).getEjb21CmpProvider();

      if (!ModelUtil.hasLength(pmName)) {
        pmName = getDefaultPersistenceManager(CmpProperties.getEjbVersion(namespace));
      }
    }
      
      PersistenceManagerInfo pmInfo = getPmInfo(pmName);
      if (pmInfo != null) {
      try {
        Thread t = Thread.currentThread();
        ClassLoader cl = t.getContextClassLoader();
        try {
        // Loader and reflection failures are wrapped in EngineException; newInstance needs an
        // accessible no-argument constructor.
        Class  cmpGenClass = cl.loadClass(pmInfo.getCmpGenClassName());
        if (cmpGenClass != null) {
          CmpGenerator  cmpGenerator = (CmpGenerator) cmpGenClass.newInstance();
          cmpGenerator.setNamespace(namespace);
          return (cmpGenerator);
        }
      }
        catch (ClassNotFoundException ex) {
          throw new EngineException(ex);
        }
      }
      catch (InstantiationException ex) {
        throw new EngineException(ex);
      }
      catch (IllegalAccessException ex) {
        throw new EngineException(ex);
      }
      }

    return (null);
  }

  /**
   * A null provider or null label is ignored, and a provider with an existing label replaces the
   * old one.
   */
  public static void registerCmpProvider(CmpProvider provider) {
  	if (provider != null && provider.getLabel() != null)
      getCmpProviders().put(provider.getLabel(), provider);
  }
  
  /**
   * Returns the map's live entry view, so changes to the registry show through it.
   */
  public static Set getCmpProviderMap() {
    return (getCmpProviders().entrySet());
  }

  public static CmpProvider getNamedCmpProvider(String name) {
    return ((CmpProvider)getCmpProviders().get(name));
  }

  public static Set getCmpProviderNames() {
    return (getCmpProviders().keySet());
  }

  private static HashMap getCmpProviders() {
    if (_cmpProviders == null) {
      _cmpProviders = new HashMap(2);
    }
    return (_cmpProviders);
  }

  private static HashMap getPmNameToCmpGenClassNameMap() {
    if (_pmNameToCmpGenClassNameMap == null) {
      _pmNameToCmpGenClassNameMap = new HashMap(2);
    }
      
    return (_pmNameToCmpGenClassNameMap);
  }
  
  /**
   * Public, and it returns the registry map itself rather than a copy.
   */
  public static HashMap getEjbVersionToPmNameMap() {
    if (_ejbVersionToPmNameMap == null) {
      _ejbVersionToPmNameMap = new HashMap(3);
    }
      
    return (_ejbVersionToPmNameMap);
  }
  
  /**
   * An unknown version yields an empty iterator rather than null.
   */
  public static Iterator getPmNames(String ejbVersion) {
    List list =
      (List)PersistenceManager.getEjbVersionToPmNameMap().get(ejbVersion);
    
    if (list != null) {
      return (list.iterator());
    }
    
    return ((new ArrayList(1).iterator()));
  }
}
