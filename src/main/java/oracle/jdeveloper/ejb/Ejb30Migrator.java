/*
 * Migrates an EJB 2.x module from a source project into a new project created through the
 * new-project wizard. invoke saves the source project, asks for the target project, fills the
 * shared namespace with the bean classes and other files to copy and hands it to EjbImporter, then
 * runs migrateEjb2xToEjb30 behind a modal progress bar. That step rereads the copied ejb-jar.xml,
 * gives each bean a fresh namespace and EjbMigrator30, writes EclipseLink properties to
 * persistence.xml, and drops the ejb-jar.xml and orion-ejb-jar.xml nodes from the target project.
 * Fields carry state between these steps, so setupNameSpace has to run after createTargetProject
 * has set _targetProject.
 */
package oracle.jdeveloper.ejb;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarIndex;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Namespace;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.URLDomIO;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDriven;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdevimpl.ejb.migration.EjbMigrationHelper;
import oracle.jdevimpl.ejb.migration.EjbMigrator30;
import oracle.jdevimpl.ejb.migration.EntityBeanMigrator;
import oracle.jdevimpl.ejb.migration.MigrationProperties;
import oracle.jdevimpl.wizard.project.NewEmptyProjectWizard;

import org.w3c.dom.Document;

/**
 * Fulfills the function of migrating an EJB 2.x module into an EJB 3.0
 *
 * It is responsible to gather all Ejb2.x elements from a module and
 * save them to the properties container and then call the Migrator classes
 * to create XML entries for corresponding annotation in target java files
 */
public final class Ejb30Migrator
{
  /**
   * Creates the shared namespace and the two empty list models only; context, projects and the
   * descriptor URL stay null, and invoke depends on the other constructors to set them.
   */
  public Ejb30Migrator()
  {
    super();

    _nameSpace = new Namespace();
    _ejbListModel = new ArrayList();
    _otherListModel = new ArrayList();

    setIgnoredFiles();
  }

  public Ejb30Migrator(Project sourceProject)
  {
    this();

    _context = Context.newIdeContext();
    _context.setWorkspace(Ide.getActiveWorkspace());
    _context.setProject(sourceProject);

    _workSpace = Ide.getActiveWorkspace();
    _sourceProject = sourceProject;

    // this() never sets _ejbJarUrl, so the descriptor is always looked up from the project here;
    // if no ejb-jar node is found it stays null.
    if (_ejbJarUrl == null)
    {
      Node node = EjbDescriptorManager.findEjbJarNode(sourceProject);
      _ejbJarUrl = node != null ? node.getURL() : null;
    }
  }

  /**
   * Takes the workspace and project from the given context, and builds the descriptor URL by
   * treating the selected element's long label as a file path.
   */
  public Ejb30Migrator(Context context)
  {
    this();

    _context = context;
    _workSpace = _context.getWorkspace();
    _sourceProject = _context.getProject();
    _ejbJarUrl = URLFactory.newFileURL(_context.getElement().getLongLabel());
  }

  public Project getTargetProject()
  {
    return _targetProject;
  }

  public void invoke()
  {
    // first, save the src project to disk so that we'll get the latest EJB descriptors
    try
    {
      _sourceProject.save();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }

    // Without a descriptor on disk no target project is created and nothing is copied or migrated.
    if (!URLFileSystem.exists(_ejbJarUrl))
    {
      return;
    }

    // doing it in 3 steps
    // create target project
    _targetProject = createTargetProject();
    // A null result means the wizard returned false or the workspace had no children, so nothing
    // is imported.
    if (_targetProject == null) return;

    // import files from src to the tgt
    Namespace nameSpace = setupNameSpace();
    EjbImporter ejbImporter = new EjbImporter(nameSpace);
    // Copies the files listed in the namespace into the target project before the descriptor
    // migration, which reads the copied ejb-jar.xml.
    ejbImporter.cloneEjb();

    // finally migrate the descriptor
    WaitCursor waitCursor = null;
    try
    {
      waitCursor = Ide.getWaitCursor();
      waitCursor.show();

      // Runs inside the progress bar; the finally block marks the bar done even when the migration
      // throws, so waitUntilDone below can return.
      Runnable ejb30Migration = new Runnable()
      {
        public void run()
        {
          try
          {
            migrateEjb2xToEjb30();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          finally
          {
            _progressBar.setDoneStatus();
          }
        }
      };

      _progressBar = new ProgressBar(Ide.getMainWindow(),
                                     EJBArb.getString(371),
                                     ejb30Migration, true);
      // Stores the progress bar in the shared namespace so code reading CmpProperties from it can
      // find the bar.
      CmpProperties.setProgressBar(_nameSpace, _progressBar);

      // With cancel disabled, the migration always runs to its end once started.
      _progressBar.setCancelable(false);
      _progressBar.start("Migrating to EJB 3.0 ...", null);
      _progressBar.waitUntilDone();
    }
    finally
    {
      // Hides the cursor even when building or starting the progress bar throws.
      if (waitCursor != null)
        waitCursor.hide();
    }
  }

  /**
   * Works on the target project's copy of the descriptor: each bean engine becomes a set of
   * MigrationProperties in its own namespace, read by a new EjbMigrator30 that does the per-bean
   * migration. The data source found along the way sets the JTA data source in persistence.xml.
   */
  private void migrateEjb2xToEjb30()
  {
    EjbModuleContainer emc = getNewEjbModuleContainer(_targetProject);
    // Null when the container could not be rebuilt from the copied descriptor.
    if (emc == null) return;
    EjbModuleEngine eme = emc.getEjbModuleEngine();

    Collection ejbEngines = eme.getEjbEngines();

    if (ejbEngines != null)
    {
      EjbJarNode ejbJarNode = emc.getEjbJarNode();
      URL ejbJarUrl = ejbJarNode.getURL();
      String ejbVersion = ejbJarNode.getDescriptorVersion();

      EjbMigrator30 ejbMigrator30 = null;

      String dataSource = null;

      Iterator iter = ejbEngines.iterator();

      while (iter.hasNext())
      {
        // The container's descriptor node and version id are set again on every pass, from values
        // read once before the loop.
        emc.setEjbJarNode(ejbJarNode);
        emc.setEjbVersionId(EjbUtils.getEjbVersionId(ejbVersion));

        // this must get re-created for each bean
        ejbMigrator30 = new EjbMigrator30(_targetProject);

        // A new namespace per bean keeps one bean's names and types out of the next bean's
        // migration.
        Namespace namespace = new Namespace();

        EjbEngine ejbEngine = (EjbEngine)iter.next();
        // The case labels give 2 for entity, 1 for session and 4 for message-driven beans; any
        // other type skips the switch but still gets its bean name and type set and is migrated.
        int ejbType = ejbEngine.getEjbType();

        switch (ejbType)
        {
          // entity beans
          case 2:
            // Only a non-empty data source is recorded, and each entity that names one replaces
            // the value kept from an earlier bean.
            EntityDeployment entityDeployment =
              ejbEngine.getEntityDeployment();

            if (entityDeployment != null)
            {
              if (ModelUtil.hasLength(entityDeployment.getDataSource()))
              {
                dataSource = entityDeployment.getDataSource();
                MigrationProperties.setDataSource(namespace, dataSource);
              }
            }

            // fall thru to handle session and entity beans
          // session beans
          case 1:
            // Entity beans fall through to here as well, so the session type is only stored when a
            // Session is present.
            Session session = ejbEngine.getSession();
            if (session != null)
            {
              MigrationProperties.setSessionType(namespace,
                                                 session.getSessionType());
            }

            String ejbName = ejbEngine.getEjbName();
            if (ejbName != null)
            {
              MigrationProperties.setEjbName(namespace, ejbName);
            }

            String homeName = ejbEngine.getHome();
            if (homeName != null)
            {
              MigrationProperties.setHomeName(namespace, homeName);
            }

            String localHomeName = ejbEngine.getLocalHome();
            if (localHomeName != null)
            {
              MigrationProperties.setLocalHomeName(namespace, localHomeName);
            }

            String localName = ejbEngine.getLocal();
            if (localName != null)
            {
              MigrationProperties.setLocalName(namespace, localName);
            }

            String remoteName = ejbEngine.getRemote();
            if (remoteName != null)
            {
              MigrationProperties.setRemoteName(namespace, remoteName);
            }

            String serviceEndpointName = ejbEngine.getWebService();
            if (serviceEndpointName != null)
            {
              MigrationProperties.setServiceEndPointName(namespace, serviceEndpointName);
            }

            break;

          // message driven beans
          case 4:
            MessageDriven md = ejbEngine.getMessageDriven();
            MigrationProperties.setEjbName(namespace, md.getEjbName());
            MigrationProperties.setMessageDrivenMessagingType(namespace,
                                                      md.getMessagingType());
            MigrationProperties.setMessageDrivenTransactionType(namespace,
                                                        md.getTransactionType());
            MigrationProperties.setMessageDrivenMessageDestinationType(namespace,
                                                        md.getMessageDestinationType());
            MigrationProperties.setMessageDrivenMessageDestinationLink(namespace,
                                                        md.getMessageDestinationLink());
            break;
        }

        String beanName = ejbEngine.getBean();
        MigrationProperties.setBeanName(namespace, beanName);

        ejbMigrator30.setEjbType(ejbType);

        MigrationProperties.setEjbType(namespace, ejbType);
        MigrationProperties.setEjbJarUrl(namespace, ejbJarUrl);

        // initialize must come before migrate, because the migrator reads this bean's properties
        // from the namespace.
        ejbMigrator30.initialize(namespace);
        ejbMigrator30.migrate();

        // dataSource holds the value from the last entity bean whose deployment names one. Only if
        // no such entry was found is it taken from what a migrator stored in the namespace.
        if (dataSource == null)
        {
          // get the data source from the namespace
          dataSource = MigrationProperties.getDataSource(namespace);
        }
      }

      // Non-null only when at least one engine was iterated, so an empty engine collection leaves
      // persistence.xml and the descriptors untouched.
      if (ejbMigrator30 != null)
      {
        // add EclipseLink related properties to persistence.xml
        XMLSourceNode persistenceXmlNode =
          EjbAppManager.findOrCreatePersistenceXml(_targetProject);
        
        if (persistenceXmlNode != null)
        {
          // the data source under java:app/jdbc/, where a name such as jdbc/hrDS already is
          String jndiName = dataSource != null && dataSource.startsWith("jdbc/") ? dataSource : "jdbc/" + dataSource;
          // with no data source, the target server alone
          if (dataSource != null)
            EjbMigrationHelper.addEclipseLinkPropertiesToPersistenceXmlNode(
              _targetProject,
              EntityBeanMigrator.TARGET_SERVER,
              EntityBeanMigrator.TARGET_SERVER_VALUE, 
              EntityBeanMigrator.JTA_DATASOURCE, "java:app/" + jndiName);
          else
            EjbMigrationHelper.addPropertyToPersistenceXmlNode(
              _targetProject,
              EntityBeanMigrator.TARGET_SERVER,
              EntityBeanMigrator.TARGET_SERVER_VALUE);
          
          // A failed save is printed and the descriptor cleanup below still runs.
          try {
            persistenceXmlNode.save();
          }
          catch (IOException e) {
            e.printStackTrace();
          }
        }
        
        // remove ejb and orion-ejb document from project
        if (ejbJarNode != null)
        {
          // Removes the ejb-jar.xml node and clears the container's reference so it no longer
          // points at the removed node.
          EjbUtils.removeNodeFromProject(_targetProject, ejbJarNode);
          emc.setEjbJarNode(null);
          
          // For a descriptor at "file:/w/src/META-INF/ejb-jar.xml" the base is "file:/w/src/", so
          // the orion descriptor is looked for at "file:/w/src/META-INF/orion-ejb-jar.xml".
          URL urlBase = URLFileSystem.getBaseParent(ejbJarNode.getURL(), "META-INF/ejb-jar.xml");
          URL orionUrl =  URLFactory.newURL(urlBase, "META-INF/orion-ejb-jar.xml");
          
          EjbUtils.removeNodeFromProject(_targetProject, NodeFactory.find(orionUrl));
        }
      }

      // Runs whenever the engine collection is non-null, even when it held no beans.
      EjbMigrator30.updateProject(_targetProject);
    }
  }

  /*
   * Loads ejb-jar.xml as a DOM and writes it back out.
   */
  private void convertEjbJar(URL ejbJarUrl)
  {
    // Any IOException from loading or saving is swallowed, leaving the file as it was.
    try
    {
      // load dom
      URLDomIO urlDomIO = new URLDomIO(ejbJarUrl);
      Document doc = urlDomIO.load();

      // save dom
      urlDomIO.save(doc);
    }
    catch (IOException e)
    {
    }
  }

  /**
   * The descriptor URLs are taken before the cached container is dropped; a new container is then
   * built around nodes created from the rewritten files. Any exception is printed and gives null.
   */
  private EjbModuleContainer getNewEjbModuleContainer(Project project)
  {
    EjbModuleContainer emc =
      EjbAppManager.getEjbModuleContainer(project);

    URL ejbJarUrl = EjbAppManager.findEjbJarNodeURL(project);
    URL orionEjbJarUrl = EjbAppManager.findOrionEjbJarNodeURL(project);

    // Discards the cached container so the next call builds a new one for the project.
    EjbAppManager.removeEjbModuleContainer(emc);
    emc = EjbAppManager.getEjbModuleContainer(project);

    try
    {
      // Uncaching first makes findOrCreate below build a new node from the rewritten file rather
      // than return the cached one.
      NodeFactory.uncache(ejbJarUrl);

      convertEjbJar(ejbJarUrl);

      EjbJarNode ejbJarNode = (EjbJarNode)
        NodeFactory.findOrCreate(EjbJarNode.class, ejbJarUrl);

      emc.setEjbJarNode(ejbJarNode);

      // The orion descriptor is optional; without it the container has only the ejb-jar node.
      if (orionEjbJarUrl != null)
      {
        OrionEjbJarNode orionEjbJarNode = (OrionEjbJarNode)
          NodeFactory.findOrCreate(OrionEjbJarNode.class, orionEjbJarUrl);

        emc.setOrionEjbJarNode(orionEjbJarNode);
      }

      return emc;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    return null;
  }

  /**
   * After the wizard succeeds, the last child of the workspace is taken as the new project; if the
   * wizard returns false, or the workspace yields no children, the result is null.
   */
  private Project createTargetProject()
  {
    Project targetProject = null;

    if (newProject())
    {
      Iterator iter = _workSpace.getChildren();
      if (iter != null)
      {
        while (iter.hasNext())
        {
          targetProject = (Project)iter.next();
        }
      }
    }

    return targetProject;
  }

  /**
   * Opens the empty-project wizard on the migrator's context, first pointing the context at the
   * stored workspace, and returns the wizard's result.
   */
  private boolean newProject()
  {
    NewEmptyProjectWizard wiz = new NewEmptyProjectWizard();
    if (_workSpace != null) _context.setWorkspace(_workSpace);

    return wiz.invoke(_context);
  }

  /**
   * Fills the namespace that EjbImporter reads. For example,
   * "file:/C:/work/src/META-INF/ejb-jar.xml" gives the source directory "file:/C:/work/src/".
   */
  private Namespace setupNameSpace()
  {
    EjbModuleContainer srcEjbModuleContainer =
        EjbAppManager.getEjbModuleContainer(_sourceProject);

    OrionEjbJarNode orionEjbJarNode =
        srcEjbModuleContainer.getOrionEjbJarNode();

    String ejbJarUrlString = _ejbJarUrl.toString();
  
    // change the urlString to reflect ejb-jar.xml from project directory
    String srcDirString = ejbJarUrlString.replaceAll ("META-INF/ejb-jar.xml","");
  
    // newDirURL gives the directory form of the URL, which the relative-path code in populateLists
    // works against.
    URL descriptorSrcDirUrl = URLFactory.newDirURL(URLFactory.newURL(srcDirString), "");

    // These entries are the keys EjbImporter reads; the Boolean flags below are fixed and not
    // offered as choices.
    _nameSpace.put("_ejbModuleUrl", _ejbJarUrl);
    _nameSpace.put("_orionEjbJarNode", orionEjbJarNode);
    _nameSpace.put("_descriptorSourceDir", descriptorSrcDirUrl);
    _nameSpace.put("_project", _targetProject);
    _nameSpace.put("_projectSourceDir",
                   EjbUtils.getProjectSourceDir(_sourceProject));

    _nameSpace.put("_partialImport", Boolean.FALSE);
    _nameSpace.put("_overwriteExistingFiles", Boolean.FALSE);
    _nameSpace.put("_referenceSourcesDirectly", Boolean.FALSE);
    _nameSpace.put("_logToSystemOut", Boolean.TRUE);

    // _descSourceDir and _descriptorUrl must be set before populateLists, which reads both fields.
    URL descSrcDirUrl = (URL)_nameSpace.get("_descriptorSourceDir");
    if (descSrcDirUrl != null)
      _descSourceDir = URLFactory.newDirURL(descSrcDirUrl, "");

    _descriptorUrl = (URL)_nameSpace.get("_ejbModuleUrl");

    populateLists(_descriptorUrl);

    // Unwraps the listed beans into both an array, used for the class set, and a list stored for
    // the importer.
    List el = _ejbListModel;
    List elist = new ArrayList();
    int size = el == null ? 0 : el.size();
    Ejb[] ejbs = new Ejb[size];
    if (size > 0)
    {
      int i = 0;
      for (Iterator iter = el.iterator(); iter.hasNext(); )
      {
        Ejb ejb = ((EjbWrapper)iter.next()).ejb;
        ejbs[i++] = ejb;
        elist.add(ejb);
      }
    }
    _nameSpace.put("_includeEjbClassesSet", getEjbClasses(ejbs));
    _nameSpace.put("_includeEjbsList", elist);

    _nameSpace.put("_includeEjbClassesSet", getEjbClasses(ejbs));
    _nameSpace.put("_includeOtherFilesList", _otherListModel);

    return _nameSpace;
  }

  /**
   * Fills _ejbListModel with every bean in the descriptor and _otherListModel with the remaining
   * files to copy: jar entries for a descriptor inside a jar, otherwise every file under the
   * descriptor directory. Bean sources and classes, the descriptor itself, ignored names and
   * repeats are left out.
   */
  private void populateLists(URL ejbJarUrl)
  {
    _ejbListModel.clear();
    _otherListModel.clear();

    EjbJar ejbJar = EjbJarHelper.getEjbJar(ejbJarUrl);
    Ejb[] ejbs = EjbJarHelper.findEjbs(ejbJar);
    if (ModelUtil.hasNonNullElement(ejbs))
    {
      for (int i = 0; i < ejbs.length; i++)
        _ejbListModel.add(new EjbWrapper(ejbs[i]));
    }
    Set ejbClasses = getEjbClasses(ejbs);

    if (JarUtil.isJarURL(ejbJarUrl))
    {
      JarIndex jarIndex = null;
      try
      {
        // An IOException leaves jarIndex null, so no other files are listed for the jar.
        jarIndex = JarUtil.getJarIndex(JarUtil.getJarFileURL(ejbJarUrl));
      }
      catch (IOException ex)
      {
      }

      if (jarIndex != null)
      {
        String[] entries = jarIndex.getEntries();
        if (entries != null)
        {
          // Adding these names to the exclusion set keeps the descriptor and manifest out of the
          // other-files list.
          ejbClasses.add("META-INF/ejb-jar.xml");
          ejbClasses.add("META-INF/MANIFEST.MF");

          for (int i = 0; i < entries.length; i++)
          {
            // The indexOf check keeps each entry at most once in the list.
            if (!ejbClasses.contains(entries[i]) && !ignoredFile(entries[i]) &&
                (_otherListModel.indexOf(entries[i]) == -1))
              _otherListModel.add(entries[i]);
          }
        }
      }
    }
    else
    {
      // The descriptor is excluded by its relative path, for example "META-INF/ejb-jar.xml", only
      // when it lies under the source directory.
      if (URLFileSystem.isBaseURLFor(_descSourceDir, _descriptorUrl))
      {
        String ejbDescEntry =
          URLFileSystem.toRelativeSpec(_descriptorUrl, _descSourceDir);
        ejbClasses.add(ejbDescEntry);
      }
      List otherFiles = new ArrayList();
      // Walks every file below the source directory and compares each by its path relative to that
      // directory.
      for (Iterator iter = getOtherFiles(otherFiles, _descSourceDir).iterator();
           iter.hasNext(); )
      {
        String entry =
          URLFileSystem.toRelativeSpec((URL)iter.next(), _descSourceDir);
        if (!ejbClasses.contains(entry) && !ignoredFile(entry) &&
            (_otherListModel.indexOf(entry) == -1))
          _otherListModel.add(entry);
      }
    }
  }

  /**
   * Walks the directory depth-first, adding each plain file to the given list and returning that
   * same list.
   */
  private List getOtherFiles(List otherFiles, URL url)
  {
      URL[] files = URLFileSystem.list(url);
      for (int i = 0; i < files.length; i++)
      {
          if (URLFileSystem.isDirectory(files[i]))
          {
              otherFiles = getOtherFiles(otherFiles, files[i]);
          }
          else
          {
              otherFiles.add(files[i]);
          }
      }

      return otherFiles;
  }

  /**
   * Wraps a bean so that toString shows its ejb-name.
   */
  private final class EjbWrapper
  {
    Ejb ejb;
    EjbWrapper(Ejb ejb)
    {
      this.ejb = ejb;
    }
    public String toString()
    {
      return ejb.getEjbName();
    }
  }

  /**
   * Builds the set of paths that count as bean files. A class named "hr.EmpBean" adds
   * "hr/EmpBean.java" and "hr/EmpBean.class", and entity beans add their primary key class too; a
   * null array gives an empty set.
   */
  private Set getEjbClasses(Ejb[] ejbs)
  {
    Set ejbClasses = new HashSet();
    if (ejbs != null)
    {
      for (int i = 0; i < ejbs.length; i++)
      {
        addClass(ejbClasses, ejbs[i].getEjbClass());
        addClass(ejbClasses, EjbJarHelper.getLocal(ejbs[i]));
        addClass(ejbClasses, EjbJarHelper.getRemote(ejbs[i]));
        addClass(ejbClasses, EjbJarHelper.getLocalHome(ejbs[i]));
        addClass(ejbClasses, EjbJarHelper.getHome(ejbs[i]));
        if (ejbs[i] instanceof Entity)
          addClass(ejbClasses, ((Entity)ejbs[i]).getPrimKeyClass());
      }
    }
    return ejbClasses;
  }

  /**
   * Null class names, such as a bean with no local interface, add nothing.
   */
  private void addClass(Set ejbClasses, String className)
  {
    if (className != null)
    {
      className = className.replace('.', '/');
      ejbClasses.add(className + ".java");
      ejbClasses.add(className + ".class");
    }
  }

  /**
   * setIgnoredFiles adds nothing, so this set stays empty and ignoredFile returns false for every
   * name.
   */
  private Set _ignoredFiles = new HashSet();

  private void setIgnoredFiles()
  {
  }

  private boolean ignoredFile(String name)
  {
    return (_ignoredFiles != null) && _ignoredFiles.contains(name);
  }

  /**
   * Context passed to the new-project wizard; set by the Project and Context constructors.
   */
  private Context _context;

  private Workspace _workSpace;
  private ProgressBar _progressBar;
  private Project _targetProject;
  private Project _sourceProject;
  private Namespace _nameSpace;
  private List _ejbListModel;
  private List _otherListModel;
  private URL _descriptorUrl;
  private URL _descSourceDir;
  private URL _ejbJarUrl;
}
