/*
 * Turns the wizard's NewEjbState into a new enterprise bean: its source files, its descriptor
 * entries and its project setup. The constructor checks the bean name, sets the module's EJB
 * version and adds libraries and the source folder to the project. It then calls initialize(),
 * which creates one generator for each requested artifact. saveToParent() drives the rest of the
 * work. For pre-3.0 versions it first writes the bean into the standard and WeblogicEjbJar
 * descriptors and looks up an EjbContainer; for 3.0 it only ensures the descriptor nodes exist. It
 * then calls generateClasses(), which collects nodes, generates and annotates sources, creates
 * directories and saves; the static helpers can also fill descriptor entries directly.
 */
package oracle.jdeveloper.ejb;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDriven;
import oracle.jdeveloper.xml.j2ee.ejb.Query;
import oracle.jdeveloper.xml.j2ee.ejb.QueryMethod;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDrivenDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;
import oracle.jdeveloper.xml.wl.ejb.MessageDrivenDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.ejb.codegen.Ejb30BeanGenerator;
import oracle.jdevimpl.ejb.codegen.Ejb30LocalGenerator;
import oracle.jdevimpl.ejb.codegen.Ejb30RemoteGenerator;
import oracle.jdevimpl.ejb.codegen.EjbBeanGenerator;
import oracle.jdevimpl.ejb.codegen.EjbHomeGenerator;
import oracle.jdevimpl.ejb.codegen.EjbLocalGenerator;
import oracle.jdevimpl.ejb.codegen.EjbLocalHomeGenerator;
import oracle.jdevimpl.ejb.codegen.EjbPkGenerator;
import oracle.jdevimpl.ejb.codegen.EjbRemoteGenerator;
import oracle.jdevimpl.ejb.codegen.EjbWebServiceGenerator;
import oracle.jdevimpl.ejb.codegen.JavaClassGenerator;
import oracle.jdevimpl.ejb.codegen.SessionCodegenOptions;
import oracle.jdevimpl.ejb.facade.SessionFacadeBuilder;
import oracle.jdevimpl.ejb.facade.SessionFacadeHelper;

/*
 *  This class incapsulates the common functionality for generating the
 *  files required for a new EJB.
 *
 */

public class EjbGenerator
  implements EjbConstants
{
  /**
   * Context this generator was created in; saveToParent also uses it to own the exception dialog
   * it shows on failure.
   */
  private Context _context;
  /**
   * Wizard choices that drive every decision here; most getters below simply delegate to it.
   */
  private NewEjbState _newEjbState;

  // Extracted data cache
  private Project _project;

  /**
   * Standard descriptor node, found or created by getEjbJarNode() on first use and reused after
   * that.
   */
  private EjbJarNode _ejbJarNode;

  /**
   * Set by initialize() to the 3.0 or the pre-3.0 bean generator, depending on _isEjb30.
   */
  private JavaClassGenerator _beanGenerator;
  /**
   * Home generators exist only for pre-3.0 beans. They stay null for 3.0 beans, for type 4, and
   * when the matching remote or local option is off.
   */
  private JavaClassGenerator _homeGenerator;
  private JavaClassGenerator _remoteGenerator;
  private JavaClassGenerator _localHomeGenerator;
  private JavaClassGenerator _localGenerator;
  /**
   * Null unless the web service option is on and the bean type is not 4.
   */
  private EjbWebServiceGenerator _webServiceGenerator;
  /**
   * Created only for type 2 beans; generateClasses may still skip it, depending on the key's
   * package.
   */
  private EjbPkGenerator _pkGenerator;

  /**
   * Descriptor elements found or created lazily by the matching getters. Each one stays null when
   * the bean type does not match, so its getter repeats the lookup on every call.
   */
  private Session _session;
  private Entity _entity;
  private MessageDriven _messageDriven;

  private String _ejbVersion;
  /**
   * Filled by generateEjbContainer(boolean), which only the pre-3.0 path of saveToParent calls; it
   * stays null for 3.0 beans.
   */
  private EjbContainer _ejbContainer;

  /**
   * Derived once from _ejbVersion; it selects between the two generation paths throughout this
   * class.
   */
  private boolean _isEjb30;



  /**
   * Compared with the suffix of each generator URL before that file's directory is created.
   */
  public static final String JAVA_SUFFIX       = ".java";
  public static final String REMOTE            = "";
  public static final String HOME              = "Home";

  /**
   * Localized text, resolved once when the class loads.
   */
  public static final String NO_DESCRIPTION =
    EJBArb.getString(369);



  /**
   * Order matters here. validate() throws before any project change when the name is invalid. The
   * module's version id is set before libraries are added. initialize() runs only after the source
   * folder has been added to the project.
   */
  public EjbGenerator(Context context, NewEjbState newEjbState)
  {
    super();

    // Cache important data
    _context = context;
    _newEjbState = newEjbState;
    _project = context.getProject();
    _ejbVersion = newEjbState.getEjbVersion();
    _isEjb30 = EjbUtils.isEjb30(_ejbVersion);

    if (_newEjbState != null)
    {
      validate();

      // Cache module container in current project module
      EjbModuleContainer ejbModuleContainer =
        EjbAppManager.getEjbModuleContainer(_project);

      // Set ejb version
      ejbModuleContainer.setEjbVersionId(EjbUtils.getEjbVersionId(_ejbVersion));

      // Type codes follow the mapping in getEjb(): 1 is session, 2 is entity and 4 is
      // message-driven.
      int ejbType = _newEjbState.getEjbType();

      // add necessary libraries
      if (_isEjb30)
      {
        // Type 4 and type 2 are checked first, so the web service flag only affects other types.
        // For example, a 3.0 session bean with web service on gets two library sets, while a 3.0
        // entity gets its own pair whatever that flag says.
        if (ejbType == 4)
          EjbUtils.addLibrariesToProject(_project,
                                         new String[] {"EJB 3.0",
                                                       "AQJMS"});
        else if (ejbType == 2)
          EjbUtils.addLibrariesToProject(_project,
                                         new String[] {"Java EE 1.5 API",
                                                       "TopLink"});
        else if (_newEjbState.isWebService())
          EjbUtils.addLibrariesToProject(_project,
                                         new String[] {"EJB 3.0",
                                                       "JAX-WS Web Services"});
        else
          EjbUtils.addLibrariesToProject(_project,
                                         new String[] {"EJB 3.0"});
      }
      else
        EjbUtils.addLibrariesToProject(_project,
                                       new String[] {"Java EE 1.5 API"});

      // Update the project with the source folder
      EjbUtils.updateProjectAndNotify(_project,
                                      this,
                                      null,
                                      getEjbSourceDir());

      // create the necessary generators based on the ejb
      // 'capabilities' that have been selected
      initialize();
    }
    else
    {
      // SERIOUS internal programming error
      EjbUtils.messageBox(EJBArb.getString(631),
                              -1,
                              0);
    }
  }

  // Verify consistency of EjbGenerator state
  private void validate()
  {
    // Validate name
    String ejbName = _newEjbState.getEjbName();

    // Throws an unchecked exception, which aborts the constructor before the project is touched.
    if (!EjbUtils.isValidEjbName(ejbName))
      throw new RuntimeException(EJBArb.format(632,
                                               ejbName));
  }

  /**
   * Creates one generator per requested artifact, passing this instance so each generator can read
   * the getters below. A field left null means that artifact is not produced; the 3.0 annotation
   * step in generateClasses tests those fields directly.
   */
  private void initialize()
  {
    if(_isEjb30)
    {
      _beanGenerator = new Ejb30BeanGenerator(this);

      // For 3.0 beans the icon is assigned right away; saveToParent assigns it again after the
      // classes are generated.
      JavaSourceNode node = _beanGenerator.getNode();

      int ejb30Type;
      // Type 1 with session type "Stateful" maps to the stateful icon, and any other session type
      // maps to stateless. Codes other than 1, 2 and 4 map to EJB30NOT_AN_EJB.
      switch(_newEjbState.getEjbType())
      {
        case 1:
          // stateful ?
          ejb30Type = "Stateful".equals(_newEjbState.getSessionType())
                      ? EJB30STATEFUL
                      : EJB30STATELESS;
          break;

        case 2:
          ejb30Type = EJB30ENTITY;
          break;

        case 4:
          ejb30Type = EJB30MESSAGEDRIVEN;
          break;

        default:
          ejb30Type = EJB30NOT_AN_EJB;
          break;
      }
      
      EjbUtils.assignEjbIcon(node,
                             ejb30Type);
    }
    else
    {
      _beanGenerator = new EjbBeanGenerator(this);
    }

    // Message-driven beans are not supported remotely, pk, html nor interfaces.
    if (_newEjbState.getEjbType() != 4)
    {
      // A pre-3.0 remote bean needs both a remote and a home interface; a 3.0 remote bean needs
      // only its business interface.
      if (_newEjbState.isRemote())
      {
        if (_isEjb30)
          _remoteGenerator = new Ejb30RemoteGenerator(this);
        else
        {
          _remoteGenerator = new EjbRemoteGenerator(this);
          _homeGenerator = new EjbHomeGenerator(this);
        }
      }

      if (_newEjbState.isLocal())
      {
        if (_isEjb30)
        {
          // Only session beans get a local business interface (Ejb3.0)
          if ( _newEjbState.getEjbType() == 1 )
          {
            _localGenerator = new Ejb30LocalGenerator(this);
          }
        }
        else
        {
          _localGenerator = new EjbLocalGenerator(this);
          _localHomeGenerator = new EjbLocalHomeGenerator(this);
        }
      }

      if (_newEjbState.isWebService())
        _webServiceGenerator = new EjbWebServiceGenerator(this);

      // Primary key generator for entity beans; generateClasses skips it when the key's package is
      // java.lang or java.math.
      if (_newEjbState.getEjbType() == 2)
        _pkGenerator = new EjbPkGenerator(this);
    }
  }

  public Context getContext()
  {
    return _context;
  }

  /**
   * The version passed in matters only on the first call, when the node is found or created; later
   * calls return the cached node.
   */
  private EjbJarNode getEjbJarNode()
  {
    if (_ejbJarNode == null)
    {
      _ejbJarNode = EjbAppManager.findOrCreateEjbJarNode(_project,
                                                         getEjbVersion());
    }

    return _ejbJarNode;
  }
  
  /**
   * When the descriptor cannot be read, the stack trace is printed and null is returned to the
   * caller.
   */
  private EjbJar getEjbJar()
  {
    try
    {
      return getEjbJarNode().getEjbJar();
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
      return null;
    }
  }
  
  public int getEjbType()
  {
    return _newEjbState.getEjbType();
  }

  public String getEjbVersion()
  {
    return _ejbVersion;
  }

  public NewEjbState getNewEjbState()
  {
    return _newEjbState;
  }

  /**
   * On first use this finds or creates the session entry and overwrites its fields from
   * _newEjbState; after that the cached element is returned.
   */
  public Session getSession()
  {
    if (_session == null)
      _session = getSession(getEjbJar(), _newEjbState);

    return _session;
  }

  public Entity getEntity()
  {
    if (_entity == null)
      _entity = getEntity(getEjbJar(), _newEjbState);

    return _entity;
  }

  public MessageDriven getMessageDriven()
  {
    if (_messageDriven == null)
      _messageDriven = getMessageDriven(getEjbJar(), _newEjbState);

    return _messageDriven;
  }

  public String getEjbName()
  {
    return _newEjbState.getEjbName();
  }

  public String getEjbClass()
  {
    return _newEjbState.getBeanClass();
  }

  public String getRemote()
  {
    return _newEjbState.getRemoteInterface();
  }

  public String getHome()
  {
    return _newEjbState.getHomeInterface();
  }

  public String getLocal()
  {
    return _newEjbState.getLocalInterface();
  }

  public String getLocalHome()
  {
    return _newEjbState.getLocalHomeInterface();
  }

  public String getWebService()
  {
      return _newEjbState.getWebServiceInterface();
  }


  /**
   * For example, an entity with the basic key option on returns getBasicPrimaryKey(), and with it
   * off returns getCustomPrimaryKey(). Any type other than 2 returns null whatever the key
   * settings are.
   */
  public String getPKClass()
  {
    return _newEjbState.getEjbType() == 2
           ? _newEjbState.getUseBasicPrimaryKey()
             ? _newEjbState.getBasicPrimaryKey()
             : _newEjbState.getCustomPrimaryKey()
           : null;
  }

  public EjbContainer getEjbContainer()
  {
    return _ejbContainer;
  }

  /**
   * Turns the wizard's source directory into a directory URL; the constructor adds this folder to
   * the project.
   */
  public URL getEjbSourceDir()
  {
    return URLFactory.newDirURL(_newEjbState.getSourceDir());
  }

  public JavaClassGenerator getBeanGenerator()
  {
    return _beanGenerator;
  }

  public JavaClassGenerator getHomeGenerator()
  {
    return _homeGenerator;
  }

  public JavaClassGenerator getRemoteGenerator()
  {
    return _remoteGenerator;
  }

  public JavaClassGenerator getLocalHomeGenerator()
  {
    return _localHomeGenerator;
  }

  public JavaClassGenerator getLocalGenerator()
  {
    return _localGenerator;
  }

  public EjbWebServiceGenerator getWebServiceGenerator()
  {
      return _webServiceGenerator;
  }

  public EjbPkGenerator getPKGenerator()
  {
    return _pkGenerator;
  }

  public boolean isSessSync()
  {
    return _newEjbState.isSessSync();
  }

  public boolean isTimedObject()
  {
    return _newEjbState.isTimedObject();
  }

  /**
   * getEntity() runs first so that _entity is filled. The result is false for non-entity beans;
   * otherwise the test uses the key class stored in the descriptor, not the wizard value.
   */
  public boolean isBasicPkClass()
  {
    return getEntity() == null
           ? false
           : isBasicPkClass(_entity.getPrimKeyClass());
  }

  /**
   * A pure prefix test: "java.lang.Long" and "java.math.BigDecimal" both count as basic, while
   * "com.acme.OrderKey" does not.
   */
  public static boolean isBasicPkClass(String pkClass)
  {
    return pkClass.startsWith("java.lang") ||
           pkClass.startsWith("java.math");
  }

  /**
   * With no caller-supplied descriptors, each descriptor is loaded, committed and saved here, and
   * listeners are notified.
   */
  public boolean saveToParent(Folder parent)
  {
    return saveToParent(parent, null, null, null, true, true);
  }

  // Returns false if the save was aborted, otherwise true.
  public boolean saveToParent(Folder   parent,
                              EjbJar   ejbJar,
                              WeblogicEjbJar weblogicEjbJar,
                              OrionEjbJar    orionEjbJar,
                              boolean  save,
                              boolean  notify)
  {
    // Descriptor work depends on the version. 3.0 only ensures that persistence.xml (for entities)
    // and the WeblogicEjbJar node exist. Earlier versions write full bean entries into both
    // descriptors.
    if (_isEjb30)
    {
      //Create persistence-unit when generating an Entity bean
      if (_newEjbState.getEjbType() == 2)
      {
        EjbAppManager.findOrCreatePersistenceXml(_project);
      }

      //Create a new Weblogic DD node, if it doesn't exist
      EjbAppManager.findOrCreateWeblogicEjbJarNode(_project);
    }
    else
    {
      // These calls sit outside the try below, so a failed descriptor commit or save propagates
      // out of saveToParent as an unchecked exception.
      createEjb(_newEjbState, ejbJar, save);
      createWeblogicEjb(_newEjbState, weblogicEjbJar, save);
    }

    // Stays true for 3.0, so generation always runs there. For earlier versions, a null container
    // (no bean by that name in the module) skips generation and makes saveToParent return false.
    boolean result = true;

    //Only EJB2.1 beans get an EjbContainer
    if(!_isEjb30)
    {
      // Create and label the EjbContainer before
      // we actually do any of the file editing.
      result = generateEjbContainer(notify) != null;
    }

    // If the container could be created, now do the
    // actual source file editing
    if (result)
    {
      // Generate the java sources for the bean template
      try
      {
        // Any Throwable from generation, unchecked ones included, is shown in a dialog and turned
        // into a false result.
        result = generateClasses(save, notify);

        // after classes have been committed changed the node icon for ejb30 beans
        if(result && _isEjb30)
        {
          // Queued onto the Swing event thread, so the icon is updated after the current work
          // returns. It uses the same type-to-icon mapping as initialize().
          SwingUtilities.invokeLater(new Runnable()
          {
                public void run()
                {
                  int iconType;
                  switch(_newEjbState.getEjbType())
                  {
                    case 1:
                      // stateful ?
                      iconType = "Stateful".equals(_newEjbState.getSessionType())
                                 ? EJB30STATEFUL
                                 : EJB30STATELESS;
                      break;

                    case 2:
                      iconType = EJB30ENTITY;
                      break;

                    case 4:
                      iconType = EJB30MESSAGEDRIVEN;
                      break;

                    default:
                      iconType = EJB30NOT_AN_EJB;
                      break;
                  }

                  EjbUtils.assignEjbIcon(getBeanGenerator().getNode(),
                                         iconType);
                }
          });
        }

      }
      catch (Throwable ex)
      {
        ExceptionDialog.showExceptionDialog(_context, ex);
        result = false;
      }
    }

    return result;
  }

  /**
   * Memoized: only the first call looks up the container, so notify takes effect only on that
   * call.
   */
  public EjbContainer generateEjbContainer(boolean notify)
  {
    // Create and label the EjbContainer before
    // we actually do any of the file editing.
    if (_ejbContainer == null)
      _ejbContainer = generateEjbContainer(_newEjbState, notify);

    return _ejbContainer;
  }

  /**
   * Works in passes: collect nodes, generate sources, apply the 3.0 annotations, build an optional
   * session facade, create directories, then save. It returns false only when a save throws
   * IOException; other failures propagate to the caller.
   */
  public boolean generateClasses(boolean save,
                                 boolean notify)
  {
    int ejbType = _newEjbState.getEjbType();
    boolean useRemoteGenerator = _newEjbState.isRemote();
    // For example, a 3.0 entity with local on gets no local interface, while a 2.x entity with
    // local on gets one.
    boolean useLocalGenerator = _newEjbState.isLocal() &&
                                // Entity beans dont have local interfaces in EJB3.0
                                (ejbType != 2 || !_isEjb30);
    boolean useWebServiceGenerator = _newEjbState.isWebService();
    // Key classes in java.lang or java.math are JDK types, so no key source is generated for them;
    // java.lang.Long, for example, is skipped.
    boolean usePKGenerator = ejbType == 2 &&
                             !_pkGenerator.getPackageName().equals("java.lang") &&
                             !_pkGenerator.getPackageName().equals("java.math");

    //EJB3.0 does not use home classes
    boolean useHome = !_isEjb30;


    // Seven artifact nodes are possible; the size given is only an initial capacity.
    Collection projColl = new ArrayList(6);
    Collection ejbColl = new ArrayList(6);

    Node beanNode = null;
    Node homeNode = null;
    Node remoteNode = null;
    Node localHomeNode = null;
    Node localNode = null;
    Node webServiceNode = null;
    Node pkNode = null;

    // 0. Generate the Bean node
    beanNode = _beanGenerator.getNode();

    //EJB3.0 beans are not owned by the EjbContainer
    if(!_isEjb30)
    {
      // addOwnedNode adds to _ejbContainer, which saveToParent sets for pre-3.0 beans before
      // calling this method.
      addOwnedNode(beanNode, projColl, ejbColl);
    }

    // 0. Generate the home, remote and/or primary key interfaces
    if (ejbType != 4)
    {
      if (useRemoteGenerator)
      {
        if(useHome)
        {
          homeNode = _homeGenerator.getNode();
          addOwnedNode(homeNode, projColl, ejbColl);

        }

        remoteNode = _remoteGenerator.getNode();
        addOwnedNode(remoteNode, projColl, ejbColl);

      }

      if (useLocalGenerator)
      {
        if(useHome)
        {
          localHomeNode = _localHomeGenerator.getNode();
          addOwnedNode(localHomeNode, projColl, ejbColl);
        }

        localNode = _localGenerator.getNode();
        addOwnedNode(localNode, projColl, ejbColl);
      }

      if (useWebServiceGenerator)
      {
        webServiceNode = _webServiceGenerator.getNode();
        addOwnedNode(webServiceNode, projColl, ejbColl);
      }

      if (usePKGenerator)
      {
        pkNode = _pkGenerator.getNode();
        addOwnedNode(pkNode, projColl, ejbColl);
      }
    }

    //1. Generate the source files
    _beanGenerator.generate();

    // Generation order: the key class comes before the interfaces, and each home comes before its
    // own interface.
    if (ejbType != 4)
    {
      if (usePKGenerator)
        _pkGenerator.generate();

      if (useRemoteGenerator)
      {
        if(useHome)
          _homeGenerator.generate();
        _remoteGenerator.generate();
      }

      if (useLocalGenerator)
      {
        if(useHome)
          _localHomeGenerator.generate();
        _localGenerator.generate();
      }

      if (useWebServiceGenerator)
        _webServiceGenerator.generate();
    }

    // Annotate the remote, local and web service interfaces.
    if(_isEjb30)
    {
      // For 3.0 beans each interface gets its standard annotation, and the owning source file's
      // transaction is committed so the edit is kept.
      if(_remoteGenerator != null)
      {
        SourceClass srcClass = _remoteGenerator.getSourceClass();
        AnnotationUtils.addAnnotation(srcClass,
                                      "javax.ejb.Remote",
                                      null);

        srcClass.getOwningSourceFile().getTransaction().commit();
      }

      if(_localGenerator != null)
      {
        SourceClass srcClass = _localGenerator.getSourceClass();
        AnnotationUtils.addAnnotation(srcClass,
                                      "javax.ejb.Local",
                                      null);

        srcClass.getOwningSourceFile().getTransaction().commit();
      }

      if (_webServiceGenerator != null)
      {
        SourceClass srcClass = _webServiceGenerator.getSourceClass();
        AnnotationUtils.addAnnotation(srcClass,
                                      "javax.jws.WebService",
                                      null);

        srcClass.getOwningSourceFile().getTransaction().commit();
        // Ensures the web services library is on the project whenever a 3.0 web service interface
        // is generated.
        EjbUtils.addLibrariesToProject(_project,
                                     new String[] {"JAX-WS Web Services"});
      }

      //Assign the bean annotations for entity beans
      if (ejbType == 2)
      {
        // Entity annotations go through the module engine. The version id is set before the engine
        // is fetched, and commitTrans() runs after the annotations are assigned.
        EjbModuleContainer ejbModuleContainer =
          EjbAppManager.getEjbModuleContainer(_newEjbState.getProject());
        ejbModuleContainer.setEjbVersionId(
            EjbUtils.getEjbVersionId(_newEjbState.getEjbVersion()));
        EjbModuleEngine ejbModuleEngine = ejbModuleContainer.getEjbModuleEngine();
        EntityEngine entityEngine =
          ejbModuleEngine.getEjbEngine(beanNode).getEntityEngine();
        // Field or property access is read from the wizard namespace before the annotations are
        // assigned, since assignment comes after.
        entityEngine.setIsFieldAccessType(CmpProperties.getIsFieldAccessType(_newEjbState.getNamespace()));
        Entity30Helper.assignBeanAnnotations(entityEngine, _newEjbState, null, null);
        ejbModuleEngine.commitTrans();
      }

    }    
    
    //Generate session façade if required
    Namespace namespace = _newEjbState.getNamespace();
    // A facade is built only for type 1 beans that have the facade option set in the namespace.
    if(ejbType == 1 &&
       SessionCodegenOptions.getGenSessionFacade(namespace))
    {
      if(_isEjb30)
      {
        // A type that matches neither constant leaves builder null, so no facade is generated.
        String type =  SessionFacadeHelper.getSessionFacadeType(namespace);
        SessionFacadeBuilder builder = null;

        //Get the session façade builder for the configured type
        if("EJB30_SESSION_FACADE_TYPE".equals(type))
        {
          builder = SessionFacadeHelper.getEjb30SessionFacadeBuilder(namespace);
        }
        else if("TOPLINK_SESSION_FACADE_TYPE".equals(type))
        {
          builder = SessionFacadeHelper.getTopLinkSessionFacadeBuilder(namespace);
        }

        if(builder != null)
        {
          // The session and class engines are stored in the namespace before generateFacade runs
          // on that same namespace.
          EjbEngine ejbEngine =
            EjbAppManager.getEjbModuleEngine(_project).getEjbEngine(_beanGenerator.getNode());

          //Set session and class engine instances
          SessionFacadeHelper.setSessionEngine(namespace, ejbEngine.getSessionEngine());
          SessionFacadeHelper.setClassEngine(namespace, ejbEngine.getBeanEngine());

          builder.generateFacade(namespace);
        }

      }
      else
      {
        // The pre-3.0 path looks up the engine by bean name instead of by node.
        EjbEngine ejbEngine =
          EjbAppManager.getEjbModuleEngine(_project).getEjbEngine(_newEjbState.getEjbName());
        ejbEngine.getSessionEngine().generateSessionFacadeMethods(namespace);
      }
    }


    //2. Guarantee the paths of any .java files
    if (URLFileSystem.getSuffix(_beanGenerator.getURL()).toLowerCase().endsWith(JAVA_SUFFIX))
      EjbUtils.GuaranteePath(URLFileSystem.getPlatformPathName(_beanGenerator.getURL()));

    // Creates the parent directories of each generated file whose URL ends in .java; generators
    // with any other suffix are left alone.
    if (ejbType != 4)
    {
      if (useRemoteGenerator)
      {
        if (useHome && 
            URLFileSystem.getSuffix(_homeGenerator.getURL()).toLowerCase().endsWith(JAVA_SUFFIX))
        {
          EjbUtils.GuaranteePath(URLFileSystem.getPlatformPathName(_homeGenerator.getURL()));
        }

        if (URLFileSystem.getSuffix(_remoteGenerator.getURL()).toLowerCase().endsWith(JAVA_SUFFIX))
          EjbUtils.GuaranteePath(URLFileSystem.getPlatformPathName(_remoteGenerator.getURL()));
      }

      if (useLocalGenerator)
      {
        if (useHome && URLFileSystem.getSuffix(_localHomeGenerator.getURL()).toLowerCase().endsWith(JAVA_SUFFIX))
          EjbUtils.GuaranteePath(URLFileSystem.getPlatformPathName(_localHomeGenerator.getURL()));

        if (URLFileSystem.getSuffix(_localGenerator.getURL()).toLowerCase().endsWith(JAVA_SUFFIX))
          EjbUtils.GuaranteePath(URLFileSystem.getPlatformPathName(_localGenerator.getURL()));
      }

      if (useWebServiceGenerator)
      {
        if (URLFileSystem.getSuffix(_webServiceGenerator.getURL()).toLowerCase().endsWith(JAVA_SUFFIX))
          EjbUtils.GuaranteePath(URLFileSystem.getPlatformPathName(_webServiceGenerator.getURL()));
      }

      if (usePKGenerator &&
          URLFileSystem.getSuffix(_pkGenerator.getURL()).toLowerCase().endsWith(JAVA_SUFFIX))
      {
        EjbUtils.GuaranteePath(URLFileSystem.getPlatformPathName(_pkGenerator.getURL()));
      }
    }

    //3. Save all the nodes
    if (save)
    {
      try
      {
        // The bean node is saved first. An IOException from any save stops the remaining saves and
        // makes the method return false.
        beanNode.save();

        // Message-driven beans are not supported remotely, pk, html nor interfaces.
        if (ejbType != 4)
        {
          if (homeNode != null)
            homeNode.save();
          if (remoteNode != null)
            remoteNode.save();
          if (localHomeNode != null)
            localHomeNode.save();
          if (localNode != null)
            localNode.save();
          if (pkNode != null)
            pkNode.save();
          if (webServiceNode != null)
            webServiceNode.save();
        }
      }
      catch (java.io.IOException ex)
      {
          return false;
      }
    }

    return true;
  }

  /**
   * Registers a pre-3.0 node with the container and both collections. The getEjbJarNode() call
   * makes sure the descriptor node is loaded and cached.
   */
  private void addOwnedNode(Node   node,
                            Collection projColl,
                            Collection ejbColl)
  {
    // For ejb3.0 nothing is owned
    if(!_isEjb30)
    {
        projColl.add(node);
        _ejbContainer.add(node);
        ejbColl.add(node);

        getEjbJarNode();
    }
  }

  /**
   * True once initialize() has run, since it always sets the bean generator.
   */
  public boolean isEnterpriseBean()
  {
    return _beanGenerator != null;
  }

  /**
   * This check and the three below return false when no bean generator exists; otherwise they
   * delegate to it.
   */
  public boolean doesEbcClassExist()
  {
    return _beanGenerator == null ? false : _beanGenerator.doesExist();
  }

  public boolean isEbcClassUpdatable()
  {
    return _beanGenerator == null ? false : _beanGenerator.doesSourceExist();
  }

  public boolean isEbcAnInterface()
  {
    return _beanGenerator == null
           ? false
           : _beanGenerator.isInterface();
  }

  public boolean isEbcAbstract()
  {
    return _beanGenerator == null
           ? false
           : _beanGenerator.isAbstract();
  }

  /**
   * Writes the bean's entry into the standard descriptor only when no entry with that name exists
   * yet, so calling it again leaves an existing entry untouched.
   */
  public static void createEjb(NewEjbState ejbState, EjbJar ejbJar, boolean save)
  {
    // When the caller passes no EjbJar, this method loads it and commits the node itself. A
    // caller-supplied jar is only marked dirty, so the caller owns the commit. A failed commit
    // throws before any save.
    boolean autoWrite = (ejbJar == null);

    EjbJarNode ejbJarNode =
      EjbAppManager.findOrCreateEjbJarNode(ejbState.getProject(),
                                           ejbState.getEjbVersion());

    // A read failure prints the stack trace and returns without writing anything.
    if (ejbJar == null)
      try                           { ejbJar = ejbJarNode.getEjbJar(); }
      catch (java.io.IOException ex)
      {
        ex.printStackTrace();
        return;
      }

    // If the EJB hasn't been registered, do it now.
    if (EjbJarHelper.findEjb(ejbJar, ejbState.getEjbName()) == null)
      getEjb(ejbJar, ejbState);

    if (autoWrite)
    {
      try                           { ejbJarNode.commit(); }
      // Report the failure to the caller.
      catch (Exception ex)          { throw new RuntimeException(ex); }
    }
    else
      ejbJarNode.markDirty(true);

    if (save)
    {
      try                           { ejbJarNode.save(); }
      // Report the failure to the caller.
      catch (java.io.IOException ex){ throw new RuntimeException(ex); }
    }
  }


  /**
   * Adds or reuses the bean's deployment entry in the OrionEjbJar descriptor. It follows the same
   * rule as createEjb for who commits, depending on whether a descriptor was passed in.
   */
  public static void createOrionEjb(NewEjbState ejbState, OrionEjbJar orionEjbJar, boolean save)
  {
    boolean autoWrite = (orionEjbJar == null);

    OrionEjbJarNode orionEjbJarNode =
      EjbAppManager.findOrCreateOrionEjbJarNode(ejbState.getProject());

    if (orionEjbJar == null)
      try                           { orionEjbJar = orionEjbJarNode.getOrionEjbJar(); }
      catch (java.io.IOException ex)
      {
        ex.printStackTrace();
        return;
      }

    getEjbDeployment(orionEjbJar.getOrCreateEnterpriseBeans(), ejbState);

    if (autoWrite)
    {
      try                           { orionEjbJarNode.commit(); }
      // Silently drop the exception.
      catch (Exception ex)          { return; }
    }
    else
      orionEjbJarNode.markDirty(true);

    if (save)
    {
      try                           { orionEjbJarNode.save(); }
      // Silently drop the exception.
      catch (java.io.IOException ex){}
    }
  }


  /**
   * Looks up, rather than creates, the module's 2.1 container by bean name and returns null when
   * none exists. When one is found and notify is set, a child-added message is fired on the jar
   * node.
   */
  public static EjbContainer generateEjbContainer(NewEjbState ejbState, boolean notify)
  {
    // Look up the EjbContainer before
    // we actually do any of the file editing.
    EjbJarNode ejbJarNode =
      EjbAppManager.findOrCreateEjbJarNode(ejbState.getProject(),
                                           ejbState.getEjbVersion());

    EjbModuleContainer ejbModuleContainer =
      EjbAppManager.getEjbModuleContainer(ejbState.getProject());

    EjbContainer ejbContainer =
      ejbModuleContainer.getEjb21ContainerByName(ejbState.getEjbName());

    // Add the node.
    if (ejbContainer != null && notify)
      UpdateMessage.fireChildAdded(ejbJarNode, ejbContainer);

    return ejbContainer;
  }


  /**
   * Dispatches on the type code; unknown codes return null, and createEjb then adds nothing.
   */
  private static Ejb getEjb(EjbJar ejbJar, NewEjbState ejbState)
  {
    switch (ejbState.getEjbType())
    {
      case 1:
        return getSession(ejbJar, ejbState);

      case 2:
        return getEntity(ejbJar, ejbState);

      case 4:
        return getMessageDriven(ejbJar, ejbState);

      default:
        return null;
    }
  }

  public static Session getSession(EjbJar ejbJar, NewEjbState ejbState)
  {
    return getSession(ejbJar, null, ejbState);
  }


  /**
   * Returns null for non-session types. Otherwise it finds or creates the entry by name and
   * overwrites its name, class, interfaces, types and description from the wizard. An existing
   * entry is therefore refreshed, not duplicated.
   */
  private static Session getSession(EjbJar ejbJar, EnterpriseBeans beans, NewEjbState ejbState)
  {
    if (ejbState.getEjbType() != 1)
      return null;

    // EJB30 doesn't use HOME Interfaces
    boolean useHome = !EjbUtils.isEjb30(ejbState.getEjbVersion());

    Session session = (Session)EjbJarHelper.findOrCreateEjb(ejbJar, ejbState.getEjbName(), 1, !EjbUtils.isEjb30(ejbState.getEjbVersion()));
    session.setDisplayName(ejbState.getDisplayName());
    session.setEjbClass(ejbState.getBeanClass());

    if (ejbState.isRemote())
    {
      if(useHome)
        session.setHome(ejbState.getHomeInterface());

      session.setRemote(ejbState.getRemoteInterface());
    }

    if (ejbState.isLocal())
    {
      if(useHome)
        session.setLocalHome(ejbState.getLocalHomeInterface());

      session.setLocal(ejbState.getLocalInterface());
    }

    if (ejbState.isWebService())
      session.setServiceEndpoint(ejbState.getWebServiceInterface());

    // The session type must be non-null: "Stateful" selects one description and any other value
    // selects the other.
    String sessionType = ejbState.getSessionType();

    session.setSessionType(sessionType);
    session.setTransactionType(ejbState.getSessionTransactionType());
    session.setDescription(sessionType.equals("Stateful")
                           ? EJBArb.getString(312)
                           : EJBArb.getString(313));

    maybeAddEnvEntries(session, ejbState);

    return session;
  }


  public static Entity getEntity(EjbJar ejbJar, NewEjbState ejbState)
  {
    return getEntity(ejbJar, null, ejbState);
  }


  public static Entity getEntity(EnterpriseBeans beans, NewEjbState ejbState)
  {
    return getEntity(null, beans, ejbState);
  }


  /**
   * Returns null for non-entity types. Otherwise it finds or creates the entry by name and then
   * overwrites its fields from the wizard state.
   */
  private static Entity getEntity(EjbJar ejbJar, EnterpriseBeans beans, NewEjbState ejbState)
  {
    if (ejbState.getEjbType() != 2)
      return null;

    // EJB30 doesn't use HOME Interfaces
    boolean useHome = !EjbUtils.isEjb30(ejbState.getEjbVersion());

    Entity entity = (Entity)EjbJarHelper.findOrCreateEjb(ejbJar, ejbState.getEjbName(), 2, true);
    entity.setDisplayName(ejbState.getDisplayName());
    entity.setEjbClass(ejbState.getBeanClass());

    if (ejbState.isRemote())
    {
      if(useHome)
        entity.setHome(ejbState.getHomeInterface());

      entity.setRemote(ejbState.getRemoteInterface());
    }

    if (ejbState.isLocal())
    {
      if(useHome)
        entity.setLocalHome(ejbState.getLocalHomeInterface());

      entity.setLocal(ejbState.getLocalInterface());
    }

    if (ejbState.getUseBasicPrimaryKey())
      entity.setPrimKeyClass(ejbState.getBasicPrimaryKey());
    else
      entity.setPrimKeyClass(ejbState.getCustomPrimaryKey());

    String persistenceType = ejbState.getEntityPersistenceType();

    entity.setPersistenceType(persistenceType);
    // Entity beans are always recorded as non-reentrant.
    entity.setReentrant("false");

    // "Bean" persistence gets only a description, and every other value is treated as
    // container-managed. On 2.x versions a container-managed entity also gets an abstract schema
    // name equal to the bean name and a cmp version of "2.x".
    if (persistenceType.equals("Bean"))
    {
      entity.setDescription(EJBArb.getString(115));
    }
    else
    {
      boolean isCmp2x = EjbUtils.isEjb2x(ejbState.getEjbVersion());

      if (isCmp2x)
      {
        entity.setAbstractSchemaName(ejbState.getEjbName());
        entity.setCmpVersion("2.x");
      }

      entity.setDescription(EJBArb.getString(116));
      // _addFindAllQuery does nothing unless isCmp2x is true, so 1.x container-managed entities
      // get no query.
      _addFindAllQuery(entity, isCmp2x);
    }

    maybeAddEnvEntries(entity, ejbState);

    return entity;
  }


  public static MessageDriven getMessageDriven(EjbJar ejbJar, NewEjbState ejbState)
  {
    return getMessageDriven(ejbJar, null, ejbState);
  }


  public static MessageDriven getMessageDriven(EnterpriseBeans beans,
                                               NewEjbState ejbState)
  {
    return getMessageDriven(null, beans, ejbState);
  }


  /**
   * Returns null for types other than 4. Version 2.0 stores an acknowledge mode, while every other
   * version stores the messaging type instead.
   */
  private static MessageDriven getMessageDriven(EjbJar ejbJar, EnterpriseBeans beans, NewEjbState ejbState)
  {
    if (ejbState.getEjbType() != 4)
      return null;

    MessageDriven messageDriven = (MessageDriven)EjbJarHelper.findOrCreateEjb(ejbJar, ejbState.getEjbName(), 4, false);
    messageDriven.setDisplayName(ejbState.getDisplayName());
    messageDriven.setEjbClass(ejbState.getBeanClass());
    messageDriven.setTransactionType(ejbState.getMessageTransactionType());

    if (EjbUtils.isEjb20(ejbState.getEjbVersion()))
    {
      messageDriven.setAcknowledgeMode(ejbState.getMessageAcknowledgeMode());
    }
    else
    {
      messageDriven.setMessagingType(ejbState.getMessagingType());
    }

    messageDriven.setDescription(EJBArb.getString(630));

    maybeAddEnvEntries(messageDriven, ejbState);

    return messageDriven;
  }


  // if 'findAll' does not exist add it.
  private static void _addFindAllQuery(Entity entity, boolean isCmp2x)
  {
    // Any existing query whose method is named findAll ends the method early, so repeated calls
    // add at most one such query.
    ElementList queries = entity.getQueries();

    // See if it really needs to be added
    for(Iterator iter = queries.iterator(); iter.hasNext();)
    {
      Query query = (Query)iter.next();
      QueryMethod queryMethod =  query.getQueryMethod();

      if(queryMethod != null)
      {
        String methodName = queryMethod.getMethodName();

        if ("findAll".equals(methodName))
        {
          return;
        }
      }
    }

    if (isCmp2x)
    {
      Query query = entity.createQuery();
      queries.add(query);
      QueryMethod qMethod = query.getOrCreateQueryMethod();
      qMethod.setMethodName("findAll");
      // Creating an empty parameter list makes findAll take no arguments. For an entity named
      // Order, the EJB-QL would read "select object(o) from Order o".
      qMethod.getOrCreateMethodParams();
      query.setEjbQl("select object(o) from " + entity.getEjbName() + " o");
    }
  }



  private static void maybeAddEnvEntries(Ejb ejb, NewEjbState ejbState)
  {
    // A null or empty list leaves the bean's env entries untouched; otherwise each item is
    // appended in list order.
    List envEnts = ejbState.getEnvEntries();

    if(envEnts != null && envEnts.size() > 0)
    {
      ElementList envEntries = ejb.getEnvEntries();

      for(Iterator iter = envEnts.iterator(); iter.hasNext();)
      {
        envEntries.add(iter.next());
      }
    }
  }


  //
  // Oracle deployment descriptor
  //


  private static EjbDeployment getEjbDeployment(oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans beans,
                                                NewEjbState ejbState)
  {
    // Same dispatch as getEjb, applied to the OrionEjbJar deployment entries.
    switch (ejbState.getEjbType())
    {
      case 1:
        return getSessionDeployment(beans, ejbState);

      case 2:
        return getEntityDeployment(beans, ejbState);

      case 4:
        return getMessageDrivenDeployment(beans, ejbState);

      default:
        return null;
    }
  }


  /**
   * This getter and the two below return null for the wrong type. Otherwise they find or create
   * the entry by name and set nothing else.
   */
  public static SessionDeployment getSessionDeployment(oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans beans, NewEjbState ejbState)
  {
    if (ejbState.getEjbType() != 1)
      return null;

    SessionDeployment sessionDeployment =
      (SessionDeployment)OrionEjbJarHelper.findOrCreateEjbDeployment(beans, ejbState.getEjbName(), 1);

    return sessionDeployment;
  }


  public static EntityDeployment getEntityDeployment(oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans beans, NewEjbState ejbState)
  {
    if (ejbState.getEjbType() != 2)
      return null;

    EntityDeployment entityDeployment =
      (EntityDeployment)OrionEjbJarHelper.findOrCreateEjbDeployment(beans, ejbState.getEjbName(), 2);

    return entityDeployment;
  }


  public static MessageDrivenDeployment getMessageDrivenDeployment(oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans beans,
                                                                   NewEjbState ejbState)
  {
    if (ejbState.getEjbType() != 4)
      return null;

    MessageDrivenDeployment messageDrivenDeployment =
      (MessageDrivenDeployment)OrionEjbJarHelper.findOrCreateEjbDeployment(beans, ejbState.getEjbName(), 4);

    return messageDrivenDeployment;
  }



  // WebLogic deployment descriptor

  public static void createWeblogicEjb(NewEjbState ejbState, WeblogicEjbJar weblogicEjbJar, boolean save)
  {
    // Same ownership rule as createEjb: when the descriptor argument is null, this method loads
    // and commits it itself.
    boolean autoWrite = (weblogicEjbJar == null);

    WeblogicEjbJarNode weblogicEjbJarNode =
      EjbAppManager.findOrCreateWeblogicEjbJarNode(ejbState.getProject());

    if (weblogicEjbJar == null)
    {
      try                           { weblogicEjbJar = weblogicEjbJarNode.getWeblogicEjbJar(); }
      catch (IOException ex)
      {
        ex.printStackTrace();
        return;
      }
    }

    // Appends a new bean entry on every call, without first looking for an entry with the same
    // name.
    WeblogicEnterpriseBean bean = weblogicEjbJar.createWeblogicEnterpriseBean();
    weblogicEjbJar.getWeblogicEnterpriseBeans().add(bean);

    bean.setEjbName(ejbState.getEjbName());
    bean.setEnableCallByReference(true);

    switch (ejbState.getEjbType())
    {
      case 1:
        // Session beans get remote and local JNDI names built by EjbUtils.getDefaultMappedName
        // from the matching interface names.
        if (ejbState.isRemote())
          bean.setJndiName(EjbUtils.getDefaultMappedName(ejbState.getRemoteInterface()));

        if (ejbState.isLocal())
          bean.setLocalJndiName(EjbUtils.getDefaultMappedName(ejbState.getLocalInterface()));

        break;
      case 2:
        // Nothing to do.
        break;
      case 4:
        // The descriptor is created and attached to the bean before its destination JNDI name is
        // set from the bean class.
        MessageDrivenDescriptor mdd = bean.createMessageDrivenDescriptor();
        bean.setMessageDrivenDescriptor(mdd);
        mdd.setDestinationJndiName(EjbUtils.getShortName(ejbState.getBeanClass()));
        break;
      default:
        break;
    }

    if (autoWrite)
    {
      try                           { weblogicEjbJarNode.commit(); }
      // Report the failure to the caller.
      catch (Exception ex)          { throw new RuntimeException(ex); }
    }
    else
      weblogicEjbJarNode.markDirty(true);

    if (save)
    {
      try                           { weblogicEjbJarNode.save(); }
      // Report the failure to the caller.
      catch (java.io.IOException ex){ throw new RuntimeException(ex); }
    }
  }
}
