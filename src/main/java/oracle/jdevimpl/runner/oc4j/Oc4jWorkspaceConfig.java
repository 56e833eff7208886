package oracle.jdevimpl.runner.oc4j;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.nulls.NullPrintWriter;
import oracle.ide.util.TimedCache;
import oracle.ide.util.VersionNumber;
import oracle.javatools.net.EncoderUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.compiler.OjcConfiguration;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentOptions;
import oracle.jdeveloper.deploy.dt.J2eeDeployment;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.jsp.libraries.JspLibraryUtils;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.webservices.policy.config.AppPolicyOptions;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdeveloper.xml.oc4j.Log;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdeveloper.xml.oc4j.Oc4jUtil;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesIO;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesNode;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesSettings;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesUtil;
import oracle.jdeveloper.xml.oc4j.ear.ClientModule;
import oracle.jdeveloper.xml.oc4j.ear.DataSources;
import oracle.jdeveloper.xml.oc4j.ear.EjbModule;
import oracle.jdeveloper.xml.oc4j.ear.ImportSharedLibrary;
import oracle.jdeveloper.xml.oc4j.ear.ImportedSharedLibraries;
import oracle.jdeveloper.xml.oc4j.ear.Jazn;
import oracle.jdeveloper.xml.oc4j.ear.Library;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplication;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationIO;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationUtil;
import oracle.jdeveloper.xml.oc4j.ear.WebModule;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataIO;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServerUtil;
import oracle.jdeveloper.xml.oc4j.server.InitLibrary;
import oracle.jdeveloper.xml.oc4j.server.JavaCompiler;
import oracle.jdeveloper.xml.oc4j.war.Classpath;
import oracle.jdeveloper.xml.oc4j.war.OjspInit;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppIO;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppUtil;
import oracle.jdeveloper.xml.oc4j.website.WebApp;
import oracle.jdeveloper.xml.oc4j.website.WebSite;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyAccessor;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfiguration;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfigurationUtil;
import oracle.jdeveloper.xml.oc4j.wspolicy.Properties;
import oracle.jdevimpl.webservices.model.WebServiceNodeMarker;
import oracle.jdevimpl.webservices.model.ejb.EJB21WebServiceMarker;

public class Oc4jWorkspaceConfig
{   
  /**
   * This constructor calls Deployment.getDeploymentOptions() to get
   * the OC4J home directory.
   */
  public Oc4jWorkspaceConfig(Workspace wksp, Project project)
  {
    this(wksp, project, J2eeDeployment.newOc4jConfigAdmin(null), new NullPrintWriter());
  }

  public Oc4jWorkspaceConfig(Workspace wksp,  
                             Project project,
                             Oc4jConfigAdmin admin,
                             PrintWriter printWriter)
  {
    _workspace = wksp;
    _project = project;
    _admin = admin;
    _printWriter = printWriter;
    // Both values are computed here, so construction throws IllegalStateException when the OC4J
    // home holds neither jar.
    _oc4jHome = getOc4jHome();
    _oc4jJarFile = findOc4jJar(_oc4jHome);
  }
  
  /**
   * The server counts as running exactly while Oc4jStarter._curStarter is non-null.
   */
  static boolean isServerRunning()
  {
    // a current starter means the server is running
    Oc4jStarter starter = Oc4jStarter._curStarter;
    return (starter != null);
  }

  public Project getProject()
  {
    return _project;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  protected boolean configureAll() throws IOException, DeployException
  {
    return configureAll(false);
  }
  
  /**
   * Server-wide settings are fixed up first, then the workspace application is built. Nothing is
   * committed unless the workspace step succeeds.
   */
  protected boolean configureAll(boolean prepareToRun) throws IOException, DeployException
  {
      // clean out existing deployed dd information;
      // the "current-workspace-app" dir must be explicitly emptied.
      File appDeplDir = 
              new File(getDeploymentDir(), WORKSPACE_APP_NAME);
      // This runs before any configuration so that orion-web.xml files from an earlier run do not
      // survive. The project loop rewrites each web app's file below this directory.
      deleteRecursively(appDeplDir);

      // force the server to access these URLs so it creates them
      // if it needs to.
      _admin.getApplicationDir();
      _admin.ensureLogDirsExist();
      ensureTransactionLogIsSet();
      ensureJavaCompilerIsSet();
      ensureServerXmlToolsJar();
      ensureTaskmanagerTimingsAreSet();
      syncWithStandaloneGlobalApp();
      ensureGlobalWebappJspLibs();
      OrionWebApp globalWebAppConf = _admin.getGlobalWebAppConf();
      disableGlobalTldCache(globalWebAppConf);
      ensureJspTldLocationsIsSet(globalWebAppConf);
      setPolicyStoreLocation();
      // With no workspace, only the server-level settings above are committed and no workspace
      // application is built. A false result returns before commitChanges, so nothing is written.
      if ((_workspace != null) && !transmogrifyConfigFiles(appDeplDir, prepareToRun)) {
          return false;
      }
      // touch server.xml so it is written out on commit
      forceTouchServerXml();
      // save changes
      _admin.commitChanges();
      // delete the transaction log last
      URLFileSystem.delete(_admin.getTransactionLog());
      return true;
  }

  /**
   * Removes the application entry and its web-app bindings, then commits. The deployment directory
   * and generated files are left in place.
   */
  protected boolean unconfigureAll() throws IOException
  {
      ApplicationServer server = _admin.getServerConf();
      ApplicationServerUtil.removeApplication(server, WORKSPACE_APP_NAME);
      cleanOutCurrentWorkspaceApp();
      _admin.commitChanges();
      return true;
  }

  // Configures only the server itself, not the workspace application.
  public boolean configureServer() throws IOException
  {
      ensureJavaCompilerIsSet();
      setPolicyStoreLocation();
      _admin.commitChanges();
      return true;
  }
  
  /**
   * @param path the EJB module path
   * @return The transformed path with OC4J accepted pattern.
   */
  public static String transformEJBPathOC4J(String path)
  {
    // use forward slashes, change ":/" to '-', spaces to '_'
    // and a leading "file:" to "file-"
    return path.replace('\\','/').
      replaceAll(":/","-").
      replace(' ','_').
      replaceFirst("^file:", "file-");
  }
  
    /**
     * A configured home wins. Otherwise the result is <Oracle home>/j2ee/home, e.g. "/opt/oh"
     * gives "/opt/oh/j2ee/home".
     */
    static File getOc4jHome() 
    {
      DeploymentOptions opts = Deployment.getDeploymentOptions();
      File oc4jHome = opts.getOc4jHome();
      
      if(oc4jHome != null)
      {
          // an explicitly configured OC4J home
          return oc4jHome;
      }         
      // otherwise use j2ee/home below the Oracle home
        File j2eeDir = new File(Ide.getOracleHomeDirectory(), OC4J_HOME);
        return j2eeDir;    
    }
    
    /**
     * oc4j.jar is preferred over orion.jar. The exception message names the oc4j.jar path.
     */
    public static File findOc4jJar(File oc4jHome) {
        // First check for oc4j.jar.
        File oc4jJar = new File(oc4jHome, OC4J_JAR_NAME);
        if (oc4jJar.exists()) {
            return oc4jJar;
        }
        // Fall back to the older orion.jar.
        File orionJar = new File(oc4jHome, OC4J_OLD_JAR_NAME);
        if (orionJar.exists()) {
            return orionJar;
        }
    
        throw new IllegalStateException(RunMgrArb.format(60,
                                           oc4jJar.getPath()));
    }

  protected File getDeploymentDir()
  {
    return new File(URLFileSystem.getPlatformPathName(_admin.getDeploymentDir()));
  }

  /** Loads the workspace's OC4J application file as an OrionApplication data
   *  model object, or creates a blank one if it can't be loaded, and points
   *  its log at the workspace's application log name. */
  public OrionApplication getOrCreateWorkspaceOrionApplication(Workspace workspace, Oc4jConfigAdmin admin, URL oc4jAppURL, OrionApplicationIO oc4jAppIO)
  {
    // A null URL or null IO object falls back to the defaults. A missing or unreadable file yields
    // a blank application.
    if (oc4jAppURL == null)  {
      // use the default value derived from the workspace name
      oc4jAppURL = getWorkspaceXmlURL(workspace.getURL());
    }
    if (oc4jAppIO == null)  {
      oc4jAppIO = new OrionApplicationIO();
    }
    OrionApplication oc4jApp;
    try {
      // load user-edited application-level settings (like <jazn> element)
      // from the existing application file.
      oc4jAppIO.load(oc4jAppURL);
      oc4jApp = oc4jAppIO.getOrionApplication();
    }
    catch (IOException e) {
      oc4jApp = (OrionApplication) oc4jAppIO.create();
    }
    
    // Direct the log to the workspace's application log.
    Log log = oc4jApp.createLog();
    oracle.jdeveloper.xml.oc4j.File file = log.createFile();
    file.setPath(getApplicationLogName(workspace));
    log.getFiles().add(file);
    oc4jApp.setLog(log);

    return oc4jApp;
  }
  
  interface Oc4jProjectSweepVisitor
  {
    public void beginSweep(Workspace wksp, PrintWriter logWriter);
    public void endSweep();
    public void visitProject(
      Project project, 
      boolean isWebModule,
      boolean isEJBModule);
  }
  
  // Warns the user about projects that are both web and EJB modules and
  // carry ADF data binding metadata.
  protected static class EjbAdfConflictWarner implements Oc4jProjectSweepVisitor
  {
    private static MetadataRegistry reg = MetadataRegistry.newInstance();
    private Workspace _wksp;
    private PrintWriter _logWriter;
    
    /**
     * Stays null until the first matching project, so endSweep prints nothing when there is none.
     */
    private ArrayList<String> _projectList;
    
    /**
     * Must be called before visitProject. endSweep clears the workspace and writer again.
     */
    public void beginSweep(Workspace wksp, PrintWriter logWriter) 
    {
      _wksp=wksp;
      _logWriter =logWriter;
      _projectList=null;
    }

    public void endSweep() 
    {
      if(null!=_projectList){
         _logWriter.print(Res.get("EJB_ADF_CONFLICT_WARNING_MSG"));
         StringBuilder buf = new StringBuilder();
         // Each name is preceded by a space, e.g. " Model View".
         for(String projName : _projectList){
           buf.append(" "+projName);
         }
         _logWriter.println(buf.toString());
         _logWriter.println(Res.get("EJB_ADF_CONFLICT_EXPLAIN_MSG"));
         _logWriter.println(Res.get("EJB_ADF_CONFLICT_ACTION_MSG")+"\n");
      }
      
      _wksp = null;
      _logWriter = null;
    }

    public void visitProject(Project project, 
                             boolean isWebModule, 
                             boolean isEJBModule) 
    {
      // Only projects that are both web and EJB modules are checked, using the adfm.xml under
      // their output directory.
      if(isEJBModule && isWebModule){
          URL metaUrl = URLFactory.newURL(JavaProject.getInstance(project).getOutputDirectory(),
                                          "META-INF/adfm.xml" ) ;
          if(hasDataBinding(metaUrl)){
            if(null==_projectList){
              _projectList =  new ArrayList<String>();
            }
            _projectList.add(project.getShortLabel());
          }
      }
    }
    
    private boolean hasDataBinding(URL metaUrl)
    {
      try{
        // any failure reading the registry counts as no data binding
        Iterator<String> iter = 
            reg.getRegistryPaths(metaUrl, null,"DataBindingRegistry" );
        return iter.hasNext();
      } catch (Exception e){}
      return false;
    }
  }
  
  /**
   * Configures the OC4J instance to run the applications in the workspace.
   */
  protected boolean transmogrifyConfigFiles(File appDeplDir, boolean prepareToRun) 
    throws IOException, DeployException
  {
    cleanOutCurrentWorkspaceApp();
    URL oc4jAppURL = getWorkspaceXmlURL(_workspace.getURL());
    OrionApplicationIO oc4jAppIO = new OrionApplicationIO();
    // An OrionApplication object contains sections like <data-sources> which
    // contain path information that is adjusted below.
    OrionApplication oc4jApp = getOrCreateWorkspaceOrionApplication(_workspace,  _admin, oc4jAppURL, oc4jAppIO);

    boolean isWebModule = false;
    boolean isEJBModule = false;
    
    // check for EJB/ADF conflicts in an analysis pass over the projects in the workspace
    Oc4jProjectSweepVisitor sweepVisitor = new EjbAdfConflictWarner();
    sweepVisitor.beginSweep(_workspace, _printWriter);

    Iterator workspaceIter = _workspace.getChildren();
    // run class paths of the EJB and client projects
    URLPath libs = new URLPath();
    // start over with empty module lists
    ElementList ejbModules = oc4jApp.getEjbModules();
    ejbModules.clear();
    ElementList webModules = oc4jApp.getWebModules();
    webModules.clear();
    ElementList cliModules = oc4jApp.getClientModules();
    cliModules.clear();
    // Reset on every run.
    _soapServices = new ArrayList();
    // Collects the EJB and client projects for the output directory check that follows the loop.
    ArrayList ejbAndClientProjects = new ArrayList();
    /* Keep track of all web app names and the associated projects.
     * If we see a duplicate, check whether it goes to the same
     * locations. */
    HashMap seenWebAppNames = new HashMap();
    int ejbModuleIdCount = 0;
    // Every project is visited. The module lists cleared above are refilled from the projects,
    // and the application is saved with those modules.
    while (workspaceIter.hasNext()) {
      Project project = (Project) workspaceIter.next();
      isWebModule = false;
      J2eeSettings j2ee = J2eeSettings.getInstance(project);
      URL htmlRootDir = j2ee.getHtmlRootDirectory();

      // If there's no web.xml in the HTML root directory, we can't treat this
      // project as a web application.
      if (URLFileSystem.exists(URLFactory.newURL(htmlRootDir, "WEB-INF/web.xml"))) {
          isWebModule = true;
        String webAppName = j2ee.getJ2eeWebAppName();

        // A value is either the first Project seen under that name or Boolean.TRUE once a conflict
        // has been reported. The identity test below relies on only that constant ever being
        // stored.
        if (seenWebAppNames.containsKey(webAppName)) {
          // if this web app was seen and the settings do not match, error
          Object seenObj = seenWebAppNames.get(webAppName);
          if (seenObj != Boolean.TRUE) {
            // We have an earlier Project under this name; compare its
            // html root, output directory and context root.
            Project otherProject = (Project) seenObj;
            J2eeSettings otherJ2ee = J2eeSettings.getInstance(otherProject);
            
            if (ModelUtil.areDifferent(otherJ2ee.getHtmlRootDirectory(), htmlRootDir) ||
                ModelUtil.areDifferent(JavaProject.getInstance(otherProject).getOutputDirectory(), JavaProject.getInstance(project).getOutputDirectory()) ||
                ModelUtil.areDifferent(otherJ2ee.getJ2eeWebContextRoot(), j2ee.getJ2eeWebContextRoot())) {
              // Two web apps found with same name
              _printWriter.println(RunMgrArb.format(41, webAppName));
              _printWriter.println(RunMgrArb.format(42, webAppName));
              // mark this name as already reported, so we don't
              // log any future complaints.
              seenWebAppNames.put(webAppName, Boolean.TRUE);
            }
          }
        } else {
          // First time we've encountered this web app. Store a
          // reference to the actual Project, for use above when detecting a conflict.
          seenWebAppNames.put(webAppName, project);
        }
        
          {
            // First step: create the OC4J <web-module>.
            WebModule webModule = oc4jApp.createWebModule();
            webModule.setId(webAppName);
            webModule.setPath(toEncodedString(htmlRootDir));
            webModules.add(webModule);
          // Second step: write the web app's orion-web.xml into the
          // deployment directory, named after the web app.
          File orionWebXmlFile = new File(appDeplDir, webAppName + "/" + "orion-web.xml");
          URL orionWebXml = URLFactory.newFileURL(orionWebXmlFile);
          OrionWebAppIO io = new OrionWebAppIO();
          OrionWebApp webAppXml = getOrionWebXml(io, orionWebXml, project);
          setJspServletAttributes(webAppXml, project);
          disableGlobalTldCache(webAppXml);
          io.save(orionWebXml);
            
          // bind the web app into the workspace application
          _admin.bindWebApp(WORKSPACE_APP_NAME, webAppName, j2ee.getJ2eeWebContextRoot(true), false, j2ee.getAccessLogEnabled());
        }
      }

      // EJB module ID
      String ejbModuleId = null;
      boolean ejbWebAppLoadOnStartup = false;
      
      EjbModuleEngine ejbModuleEngine = EjbAppManager.getEjbModuleEngine(project);
      // No module engine, or a version id of -1, means the project has no EJB module.
      int ejbVersionId = (ejbModuleEngine == null) ? -1 : EjbAppManager.getEjbModuleEngine(project).getEjbVersionId();
      boolean hasEjbModule = (ejbVersionId != -1);
      isEJBModule = hasEjbModule;
      EjbModule ejbModule = null;
      if (hasEjbModule) {
        // Only the first EJB project's connection is kept. linkDataSources later passes it to
        // maybeSetDefaultDataSource.
        if (_ejbDbConnection == null) {
          _ejbDbConnection = EjbAppManager.getEjbModuleContainer(project).getDbConnection();
        }
        
       // The module path is the output directory as a platform path, trimmed, with one trailing
       // slash removed, then encoded.
       String ejbModulePath =
                               EncoderUtils.encodeUIXQueryParameter(removeTrailingSlash(
                               URLFileSystem.getPlatformPathName(JavaProject.getInstance(project).getOutputDirectory()))); 
          // Add an <ejb-module> child to the application, one per EJB project.
          ejbModule = oc4jApp.createEjbModule();
          // The counter rises only for EJB projects, so IDs stay distinct even when project names
          // repeat. Workspace "W" with two EJB projects named "Model" gives "W_Model_0" and
          // "W_Model_1".
          ejbModuleId = genEjbModuleId(project, ejbModuleIdCount++);
          ejbModule.setPath(ejbModulePath);
          ejbModule.setId(ejbModuleId);
          // add new EJB module path info
          ejbModules.add(ejbModule);
      }
      
      String ejbWsContextRoot = null;
      // the client module does not have an engine associated, so we will simply
      // use the project to set the path for the client module
      boolean hasCliModule = (getXmlNodeTypeFromProject(project, 
                                                 ApplicationClientNode.class,
                                                 "application-client",
                                                 null) != null) ;
      if(hasCliModule)
      {
          String cliModulePath =
                EncoderUtils.encodeUIXQueryParameter(removeTrailingSlash(
                  URLFileSystem.getPlatformPathName(
                  JavaProject.getInstance(project).getOutputDirectory()))); 

          ClientModule cliModule = oc4jApp.createClientModule();
          cliModule.setPath(cliModulePath);
          cliModules.add(cliModule);
      }
      boolean hasEjbWebService = false;
      // look for a web service node in the project
      Node ejbWebServiceNode = getXmlNodeTypeFromProject(project, 
                                          WebServiceNodeMarker.class,
                                          "WebService",
                                          "http://xmlns.oracle.com/jdeveloper/10130/webservice");
          
      if (ejbWebServiceNode != null) {
          hasEjbWebService = true;
          
          WebServiceNodeMarker wsNode = (WebServiceNodeMarker) ejbWebServiceNode;
          if (wsNode.getWebService() instanceof EJB21WebServiceMarker) {
              hasEjbWebService = true;
          
              EJB21WebServiceMarker ws = (EJB21WebServiceMarker) wsNode.getWebService();
              ejbWsContextRoot = ws.getDefaultContextRoot();
          }
      }
      
      if (!hasEjbWebService) {
                EjbModuleEngine eme = EjbAppManager.getEjbModuleEngine(project);
                if (eme != null) {
                    Iterator ejbEnginesIter = eme.getEjbEngines().iterator();
                while (ejbEnginesIter.hasNext()) {
                    EjbEngine ejbEngine = (EjbEngine) ejbEnginesIter.next();
                    String endpointInterface = ejbEngine.getWebService();
                    if (endpointInterface != null) {
                          hasEjbWebService = true;
                          ejbWebAppLoadOnStartup = true;
                          // in OC4J its transformed path
                          ejbWsContextRoot = transformEJBPathOC4J(ejbModule.getPath());
                          break;
                    }
                }
            }
      }

      // bind the EJB web service context into the workspace application
      if (hasEjbModule && hasEjbWebService) {
        // The web app name is transformEJBPathOC4J applied to the stored module path. An input
        // "C:\a b\c" yields "C-a_b/c". A leading "file:" becomes "file-" only when no slash
        // follows it, because ":/" is replaced first.
        _admin.bindWebApp(WORKSPACE_APP_NAME, 
                          transformEJBPathOC4J(ejbModule.getPath()), 
                          ejbWsContextRoot, ejbWebAppLoadOnStartup, 
                          j2ee.getAccessLogEnabled());
                          _printWriter.println(RunMgrArb.format(43, ejbWsContextRoot));
      }
      // EJB and client projects contribute their run class path as libraries
      if (hasEjbModule || hasCliModule){
          // libs gathers the run class paths of every EJB and client project in the loop. After
          // the loop they become the application's libraries.
          libs.add(excludeRuntimeLibraries(PathsConfiguration.getInstance(project).getRunClassPath()));
          if(hasEjbModule)
          {
            // the EJB module itself is served from the output directory
            libs.remove(JavaProject.getInstance(project).getOutputDirectory());
          }
      }
      if (hasEjbModule || hasCliModule) {
        ejbAndClientProjects.add(project);
      }

      // The visitor sees every project exactly once, with the module flags computed for it in this
      // pass.
      sweepVisitor.visitProject(project, isWebModule, isEJBModule); 
    }
    
    sweepVisitor.endSweep();
    
    // report EJB and client projects whose output directories have the same name
    if (ejbAndClientProjects.size() > 1) {
      Iterator iter = ejbAndClientProjects.iterator();
      // map taking the name of the output directory to a list of Projects
      // using that name
      HashMap dir2Proj = new HashMap();
      while (iter.hasNext()) {
        Project curProject = (Project) iter.next();
        URL outDir = JavaProject.getInstance(curProject).getOutputDirectory();
        // Projects are keyed only by the last name of the output directory, so ".../A/classes" and
        // ".../B/classes" count as a collision.
        String name = URLFileSystem.getName(outDir);
        if (name != null) {
          ArrayList curList = (ArrayList) dir2Proj.get(name);
          if (curList == null) {
            curList = new ArrayList();
            dir2Proj.put(name, curList);
          }
          // record this Project
          curList.add(curProject);
        }
      }
      // now report any duplicated directory names
      Iterator dirIter = dir2Proj.keySet().iterator();
      boolean hasCollidingProjects = false;
      while (dirIter.hasNext()) {
        String dirName = dirIter.next().toString();
        ArrayList projList = (ArrayList) dir2Proj.get(dirName);
        if (projList.size() > 1) {
          // more than one project outputting to the same directory name
          hasCollidingProjects = true;
          _printWriter.println(RunMgrArb.format(35, dirName));
          // list all the projects
          Iterator projIter = projList.iterator();
          while (projIter.hasNext()) {
            Project curProj = (Project) projIter.next();
            _printWriter.println(URLFileSystem.getPlatformPathName(curProj.getURL()));
          }
        }
      }
      if (hasCollidingProjects) {
        _printWriter.println(RunMgrArb.getString(36));
        _printWriter.println(RunMgrArb.getString(37));
      }
    }

    // Add the collected library paths to the application, leaving out
    // paths already provided by the global application or oc4j.jar.
    OrionApplicationUtil.addJdevGeneratedLibraries(oc4jApp, eliminateDuplicates(OrionApplicationUtil.urls2strings(libs)));
    
    // find out if META-INF URL exists
    ApplicationContent appContent = ApplicationContent.getInstance(_workspace);
    URL metaInfURL = appContent.getMetaInfURL();
    if (URLFileSystem.exists(metaInfURL))
    {
        URL parentOfMetaInfURL = URLFileSystem.getParent(metaInfURL);
        Library parentOfMetaInfLib = OrionApplicationUtil.createJdevGeneratedLibrary(oc4jApp, parentOfMetaInfURL);
        // insert the META-INF parent first in libraries
        oc4jApp.getLibraries().add(0,parentOfMetaInfLib);
    }

    // link the data sources
    linkDataSources(oc4jAppURL, oc4jApp);
    
    copyJpsConfig();
    
    // take over shared library imports from the application's orion-application.xml
    mergeAppOrionApplication(oc4jApp);
    
    // The application file is saved before server.xml is pointed at it. The server only sees both
    // after commitChanges in configureAll.
    oc4jAppIO.save(oc4jAppURL);
    ApplicationServer server = _admin.getServerConf();
    ApplicationServerUtil.addApplication(server, WORKSPACE_APP_NAME, URLFileSystem.getPlatformPathName( oc4jAppURL));
    return true;
  }

  
  /**
   * Searches project for XML nodes that match an XML schema. This is how
   * client module and Web Service information is found.
   *
   * @param project the Project to search
   * @param nodeType the class (implementing Node) to find, if any
   * @param rootElement the schema root element (e.g., "application-client")
   * @param nameSpace the root element's namespace, or null.
   */
  protected Node getXmlNodeTypeFromProject( 
    Project project, 
    Class nodeType,
    String rootElement,
    String nameSpace)
  {
    // A null array means no matching XML file. The first file whose node is of nodeType wins.
    URL[] urls = DeployUtil.findFastXml(project, rootElement,nameSpace);
    if( null == urls){
      return null;
    }
    for (URL url : urls) {
      try {
        Node node = NodeFactory.findOrCreate(url);
        // Files whose node cannot be created, or is of another type, are skipped without a
        // message.
        if ((node == null) || !nodeType.isAssignableFrom(node.getClass())) {
          continue;
        }
        return node;
      } catch (IllegalAccessException e) {
      } catch (InstantiationException e) {
      }
    }
    return null;
  }

  /**
   * Unique ID provided to an OC4J EJB module.
   * [workspace-name]_[ejb-jar-project-name]_[ejb-jar-project-count]
   */
  protected String genEjbModuleId(Project project, int ejbModuleIdCount)
  {
    StringBuffer strBuf = new StringBuffer();
    strBuf.append(URLFileSystem.getName(_workspace.getURL()));
    strBuf.append('_');
    strBuf.append(URLFileSystem.getName(project.getURL()));
    strBuf.append('_');
    strBuf.append(ejbModuleIdCount);
    return strBuf.toString();
  }

  /** Adds a <data-sources path="..."/> element to the application, creating
      and syncing the data sources file as configured.

      @return the URL of the data sources file: the project's, or the
      workspace's.
  */
  protected URL linkDataSources(URL oc4jAppURL, OrionApplication oc4jApp) throws IOException
  {
    DataSourcesNode dsNode = DataSourcesNode.findInElement(_project);
    DataSourcesSettings settings = null;
    URL dsXmlURL = null;
    boolean linkDataSources = DataSourcesUtil.includeDataSources();
    boolean syncDataSources = false;
    boolean createNew = false;
    // A project data sources node is always linked, and it is synced according to the project
    // settings. Otherwise the workspace settings decide. With linking off, the reference is
    // removed and nothing is synced. With no <data-sources> element, a new workspace file is
    // created and linked. With a path to a missing file, the workspace file is created in its
    // place.
    if (dsNode != null) {
      // use the project's data sources file
      settings = DataSourcesSettings.getSettings(_project);
      syncDataSources = settings.isAutoSyncOnRunOrDeploy();
      dsXmlURL = dsNode.getURL();
      linkDataSources = true;
    } else {
      settings = DataSourcesSettings.getSettings(_workspace);
      syncDataSources = settings.isAutoSyncOnRunOrDeploy();
      if (linkDataSources) {
        DataSources oc4jAppDataSources = oc4jApp.getDataSources();
        URL dir = URLFileSystem.getParent(oc4jAppURL);
        if (oc4jAppDataSources == null) {
          createNew = true;
        } else {
          // use the referenced file if it exists, otherwise create the workspace one
          String dsPath = oc4jAppDataSources.getPath();
          if (ModelUtil.hasLength(dsPath)) {
            dsXmlURL = Oc4jUtil.path2URL(dir, dsPath);
            if (!URLFileSystem.exists(dsXmlURL)) {
              dsXmlURL = getWorkspaceDataSourcesURL();
              createNew = true;
            }
          }
        }
      } else {
        if (oc4jApp != null) {
          OrionApplicationUtil.setDataSources(oc4jApp, null, null);
        }
        syncDataSources = false;
      }
    }
      
    DataSourcesIO io = new DataSourcesIO();
    // create followed by save writes a blank file, replacing any existing content at dsXmlURL.
    if (createNew) {
      // When a missing path was replaced above, dsXmlURL is already set. The reference is then
      // updated only at the end, after a successful sync.
      if (dsXmlURL == null) {
        dsXmlURL = getWorkspaceDataSourcesURL();
        // link from workspace application to the new file location    
        OrionApplicationUtil.setDataSources(oc4jApp, oc4jAppURL, dsXmlURL);
      }
      io.create();
      io.save(dsXmlURL);
    }

    // if sync is on, update the file from the connection manager
    boolean success = true;
    if (syncDataSources) {
        success = tryResyncWithCM(io, dsXmlURL, settings);
        // An open node is reverted so that it reflects the file the sync just rewrote.
        if ( dsNode != null && dsNode.isOpen()){
            dsNode.revert();
        }
    }

    // update the workspace application reference
    if (success && linkDataSources) {
      // A failed sync leaves the application's data-sources reference as it was loaded.
      OrionApplicationUtil.setDataSources(oc4jApp, oc4jAppURL, dsXmlURL);
      if (syncDataSources) {
        // A default data source is chosen only after a sync, from the synced list and the first
        // EJB project's connection.
        OrionApplicationUtil.maybeSetDefaultDataSource(oc4jApp, io.getDataSources(), _ejbDbConnection, _printWriter);
      }
    }                                 
    return dsXmlURL;
  }

  /**
   * An IOException is printed to the run log and reported as false, which keeps linkDataSources
   * from relinking.
   */
  protected boolean tryResyncWithCM(DataSourcesIO io, URL dsXmlURL, DataSourcesSettings settings)
  {
    try {
      io.load(dsXmlURL);
      resyncWithCM(io, dsXmlURL, io.getDataSources(), settings);
      return true;
    }
    catch (IOException e) {
      e.printStackTrace(_printWriter);
      return false;
    }  
  }
  
  protected void resyncWithCM(DataSourcesIO io, URL dsXmlURL, oracle.jdeveloper.xml.oc4j.ds.DataSources ds, DataSourcesSettings settings)
    throws IOException
  {
      DataSourcesUtil.syncWithConnectionManager(ds, settings, true);
      io.save(dsXmlURL);
  }

  /**
   * Links the project's jazn-data file into the application and rewrites it.
   */
  protected void linkProjectJaznData(URL oc4jAppURL, OrionApplication oc4jApp, JaznDataNode jaznNode, oracle.jdeveloper.xml.oc4j.ds.DataSources ds) throws IOException
  {
    OrionApplicationUtil.setJaznData(oc4jApp, oc4jAppURL, jaznNode.getURL());
    URL url = jaznNode.getURL();
    JaznDataIO io = new JaznDataIO();
    io.load(url);
    io.save(url);
  }

  /**
   * @param  oc4jAppURL a URL pointing to the workspace's OC4J application file.
   */
  protected void linkJaznData(URL oc4jAppURL, OrionApplication oc4jApp, oracle.jdeveloper.xml.oc4j.ds.DataSources ds)
    throws IOException
  {
    // Only a missing <jazn> element or the "XML" provider, in any case, is handled; other
    // providers are left untouched. A project jazn-data node always takes precedence over the
    // application's own location.
    Jazn appJazn = oc4jApp.getJazn();
    JaznDataNode jaznNode = JaznDataNode.findInElement(_project);
    if (appJazn == null) {
      // Make the application point to the same file as jaznNode.
      if (jaznNode != null) {
        linkProjectJaznData(oc4jAppURL, oc4jApp, jaznNode, ds);
      } else {
        // no file yet: create the workspace-level file and point the
        // app at it.
        URL jaznDataXmlURL = getWorkspaceJaznDataURL();
        createJaznData(oc4jAppURL, oc4jApp, jaznDataXmlURL, ds);
      }
    } else if ("XML".equalsIgnoreCase(appJazn.getProvider())) {
      if (jaznNode != null) {
        linkProjectJaznData(oc4jAppURL, oc4jApp,jaznNode, ds);
      } else {
        String location = appJazn.getLocation();
        URL oc4jAppDir = URLFileSystem.getParent(oc4jAppURL);
        // The location is resolved against the directory of the application file.
        URL jaznDataXmlURL = URLFactory.newURL(oc4jAppDir, location);
        JaznDataIO io = new JaznDataIO();
        if (!URLFileSystem.exists(jaznDataXmlURL)) {
          jaznDataXmlURL = getWorkspaceJaznDataURL();
          createJaznData(oc4jAppURL, oc4jApp, jaznDataXmlURL, ds);
        } else {
          // An existing file is loaded and saved back in place.
          io.load(jaznDataXmlURL);
          io.save(jaznDataXmlURL);
        }          
       }
    }
  }

  /**
   * Writes a blank jazn-data file over anything at the URL and then points the application at it.
   */
  protected void createJaznData(URL oc4jAppURL, OrionApplication oc4jApp, URL jaznDataXmlURL, oracle.jdeveloper.xml.oc4j.ds.DataSources ds)
    throws IOException
  {
    JaznDataIO io = new JaznDataIO();
    io.create();
    io.save(jaznDataXmlURL);
    Jazn appJazn = OrionApplicationUtil.setJaznData(oc4jApp, oc4jAppURL, jaznDataXmlURL);
    // The realm is filled in only when none is set.
    if (appJazn.getDefaultRealm() == null) {
      // by default we use the realm "jazn.com"
      appJazn.setDefaultRealm("jazn.com");
    }
  }

  /**
   * Copies jps-config.xml, cwallet.sso and jazn-data.xml from the application's
   * META-INF to the workspace directory.
   */
  protected void copyJpsConfig() {

    ApplicationContent appContent = ApplicationContent.getInstance(getWorkspace());

    // Source files
    URL jpsConfig = URLFactory.newURL(appContent.getApplicationMetaInfURL(), "jps-config.xml");
    URL credStore = URLFactory.newURL(appContent.getApplicationMetaInfURL(), "cwallet.sso");
    URL idStore = URLFactory.newURL(appContent.getApplicationMetaInfURL(), "jazn-data.xml");

    // All three copies share one try block, so if one copy throws, the files after it are not
    // copied. The trace goes to standard error, not the run log.
    try {
        if (URLFileSystem.exists(jpsConfig)) {
            URLFileSystem.copy(jpsConfig, getWorkspaceJpsConfigURL());
        }

        if (URLFileSystem.exists(credStore)) {
            URLFileSystem.copy(credStore, getWorkspaceCredStoreURL());
        }

        if (URLFileSystem.exists(idStore)) {
            URLFileSystem.copy(idStore, getWorkspaceIdStoreURL());
        }
    } catch (Exception e) {
        e.printStackTrace();
    }

  }

  /**
   * Merges the application-level orion-application.xml file into the run to 
   * make sure we use the information specified there (the import of the
   * adf.oracle.domain or adf.generic.domain shared library)
   * @param oc4jApp the OrionApplication for the current app
   * @throws java.io.IOException for some I/O error
   */
  protected void mergeAppOrionApplication(OrionApplication oc4jApp)
    throws IOException 
  {
      URL sourceOrionAppURL = null;
      // Look for an orion-application.xml in the application's META-INF.
      // If found, use it as the source orion-application.xml file
      ApplicationContent appContent = ApplicationContent.getInstance(getWorkspace());
      URL appOrionAppURL = URLFactory.newURL(appContent.getApplicationMetaInfURL(),
                                             "orion-application.xml");
      // The application's META-INF takes precedence. The project's META-INF is checked only when
      // the application has no such file and a project is set.
      if (URLFileSystem.exists(appOrionAppURL))
      {
          sourceOrionAppURL = appOrionAppURL;
      }
      else if (getProject() != null)
      {
          // If not found, look for an orion-application.xml in the project's META-INF.
          // If found, use it as the source orion-application.xml file
          URL projectSrc = JProjectUtil.getProjectBasePath(getProject());
          URL projectOrionAppURL = URLFactory.newURL(projectSrc, "META-INF/orion-application.xml");
          if (URLFileSystem.exists(projectOrionAppURL))
          {
              sourceOrionAppURL = projectOrionAppURL;
          }
      }
      if (sourceOrionAppURL == null)
          return;


      OrionApplicationIO orionAppIO = new OrionApplicationIO();
      orionAppIO.load(sourceOrionAppURL);
      
      OrionApplication orionApp = orionAppIO.getOrionApplication();
      if (orionApp == null) {
        return;
      }
      ImportedSharedLibraries importedSharedLibs = orionApp.getImportedSharedLibraries();
      if (importedSharedLibs == null)
      {
          return;
      }
      ElementList importSharedLibs = importedSharedLibs.getImportSharedLibraries();
      if (importSharedLibs == null)
      {
          return;
      }
      // Search for "adf.oracle.domain" importLibrary in ImportedSharedLibraries
      Iterator iter = importSharedLibs.iterator();
      // Only the first of the two library names found is imported. Other shared library imports
      // are not merged.
      while(iter.hasNext())
      {
          ImportSharedLibrary lib = (ImportSharedLibrary)iter.next();
          String libName = lib.getName();
          // If  "adf.oracle.domain" or adf.generic.domain  is found, add the importLibrary 
          if ( ModelUtil.areEqual("adf.oracle.domain", libName ) || ModelUtil.areEqual("adf.generic.domain", libName) )
          {
              ImportedSharedLibraries oc4jAppImportedSharedLibraries = oc4jApp.getOrCreateImportedSharedLibraries();
              oc4jAppImportedSharedLibraries.addImportSharedLibrary(libName);
              break;
          }
      }
      
    }

  protected void cleanOutCurrentWorkspaceApp() throws IOException
  {
    // clean up existing staged web-app
    WebSite webSite = _admin.getHttpWebSiteConf();
    // The default web app is restored before the workspace application's bindings are removed.
    _admin.restoreDefaultWebApp(webSite);
    ElementList webApps = webSite.getWebApps();
    // Removal goes through the iterator, so the list is never modified outside it during the loop.
    Iterator iter = webApps.iterator();
    while (iter.hasNext()) {
      WebApp webApp = (WebApp) iter.next();
      if (ModelUtil.areEqual(WORKSPACE_APP_NAME, webApp.getApplication())) {
        // found one, remove it.
        iter.remove();
      }
    }
  }
  
  /**
   * If the project's orion-web.xml exists, copies and loads it, otherwise
   * creates a new one; then adds <code>Classpath</code> elements for the
   * project's run class path.
   */
  protected OrionWebApp getOrionWebXml(OrionWebAppIO io, URL orionWebXml, Project project) throws IOException
  {
    URL htmlRootDir = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    URL projOrionWebXml = URLFactory.newURL(htmlRootDir, "WEB-INF/orion-web.xml");
    OrionWebApp webAppXml;
    // The project's own orion-web.xml is never written. All edits go to the copy in the deployment
    // directory.
    if (URLFileSystem.exists(projOrionWebXml)) {
      // copy it over to the deployment directory
      URLFileSystem.copy(projOrionWebXml, orionWebXml);
      io.load(orionWebXml);
      webAppXml = io.getOrionWebApp();
    } else {
      webAppXml =  (OrionWebApp) io.create();
      // The relative directories are set only for a new file; a copied file keeps its own.
      webAppXml.setJspCacheDirectory("./persistence");
      webAppXml.setTemporaryDirectory("./temp");
    }

      // Deployment version and development mode are overwritten even on a copied file.
      webAppXml.setDeploymentVersion(OC4J_VERSION_STRING);
      webAppXml.setDevelopment(Boolean.TRUE);
    URLPath runClassPath = excludeRuntimeLibraries(PathsConfiguration.getInstance(project).getRunClassPath());
    ArrayList classpath = OrionApplicationUtil.urls2strings(runClassPath);
    // eliminate duplicates and files shared with OC4J home
    Iterator cpIter = eliminateDuplicates(classpath).iterator();
    ElementList webAppClasspath = webAppXml.getClasspath();
    while (cpIter.hasNext()) {
      Classpath cp = webAppXml.createClasspath();
      String pathStr = cpIter.next().toString();
      String pathStrLower = pathStr.toLowerCase();
      URL pathURL;
      // archives become file URLs, everything else directory URLs
      if (pathStrLower.endsWith(".zip") || pathStrLower.endsWith(".jar")) {
        pathURL = URLFactory.newFileURL(pathStr);
      } else {
        pathURL = URLFactory.newDirURL(pathStr);
      }
      cp.setPath(toEncodedString(pathURL));
      webAppClasspath.add(cp);
    }
    return webAppXml;
  }

    public static String toEncodedString(
    URL url)
  {
    // Only the path part is encoded; scheme and host are kept as they are.
    String encodedPath = EncoderUtils.encodeUIXQueryParameter(url.getPath());
    URL encodedURL = URLFactory.replacePathPart(url, encodedPath);
    return encodedURL.toString();
  }

    protected static VersionNumber getOC4JVersionNumber() {
        try {
            File oc4jJarFile = findOc4jJar(getOc4jHome());
            Manifest manifest = JarUtil.getManifest(oc4jJarFile);
            if (manifest != null)
            {
                String entryName = "Oracle Application Server Containers for J2EE 11g";
                // The manifest section is looked up first by its bare name and then wrapped in
                // double quotes.
                Attributes attributes = manifest.getAttributes(entryName);
                if (attributes == null)
                {
                    attributes = manifest.getAttributes("\"" + entryName + "\"");
                }
                if (attributes != null) {
                    String attributeName = "Implementation-Version";
                    String oc4jImplementationVersion = attributes.getValue(attributeName);
                    if (oc4jImplementationVersion != null)
                    {
                        // A value wrapped in double quotes has them removed before it is parsed.
                        if ( (oc4jImplementationVersion.startsWith("\"")) && (oc4jImplementationVersion.endsWith("\"")) )
                        {
                            oc4jImplementationVersion = oc4jImplementationVersion.substring(1, oc4jImplementationVersion.length() - 1 );
                        }
                        return new VersionNumber(oc4jImplementationVersion);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any failure, including a missing jar, ends here with null, so callers must handle null.
        System.err.println("****  Can't determine OC4J version number.");
        return null;
    }
  
  protected void setJspServletAttributes(OrionWebApp webAppXml, Project project) throws IOException
  {
    OjspInit ojspInit = webAppXml.getOrCreateOjspInit();
    ojspInit.setJsr45Debug("class");
    ojspInit.setDebugMode(true);
    URL outputDir = JavaProject.getInstance(project).getOutputDirectory();
    // Compiled pages go to ".jsps" and tag files to ".tags" under the project's output directory.
    URL pageReposRoot = URLFactory.newURL(outputDir, ".jsps");
    ojspInit.setPageRepositoryRoot(URLFileSystem.getPlatformPathName(pageReposRoot));
    URL tagfileReposRoot = URLFactory.newURL(outputDir, ".tags");
    ojspInit.setTagfileRepositoryRoot(URLFileSystem.getPlatformPathName(tagfileReposRoot));
    // when in-process ojc is configured, use the ojc JSP compiler
    JavaCompiler javaCompiler = _admin.getServerConf().getJavaCompiler();
    // Only an in-process "ojc" compiler changes the JSP compiler. Otherwise the existing ojsp-init
    // compiler setting stays.
    if ((javaCompiler != null) && 
      "ojc".equals(javaCompiler.getName()) &&
      Boolean.TRUE.equals(javaCompiler.getInProcess()))
    {
      ojspInit.setJspJavaCompiler("oracle.jdevimpl.jsp.JspOjcCompiler");
    }
    setAdditionalAppTaglibLocations(ojspInit, project);
    webAppXml.setOjspInit(ojspInit);
  }

   /**
    * Sets AdditionalAppTaglibLocations in ojsp-init to the jar paths of the
    * project's packaged libraries, separated by ';'.
    */
   protected void setAdditionalAppTaglibLocations(OjspInit ojspInit, Project proj)
   {
       // Turn the JSP tag lib cache off.
       ojspInit.setJspCacheTlds("off");
       
       List<String> taglibJars = JspLibraryUtils.getPackagedLibrariesJarPaths(proj);
       
       // An empty list leaves any existing value in place. Otherwise entries are joined without a
       // trailing separator, e.g. "a.jar;b.jar".
       if (!taglibJars.isEmpty())
       {
           StringBuilder stringBuilder = new StringBuilder();
           Iterator iterator = taglibJars.iterator();
           while (iterator.hasNext())
           {
               stringBuilder.append(iterator.next());
               if (iterator.hasNext())
               {
                   stringBuilder.append(';');
               }
           }
           ojspInit.setAdditionalAppTaglibLocations(stringBuilder.toString());
       }
   }
  
  protected static void deleteRecursively(File dir)
  {
    if (dir == null) {
      return;
    }
    // Children are deleted before their directory because File.delete fails on a non-empty
    // directory. A null listing and failed deletes are ignored.
    if (dir.isDirectory()) {
      File[] files = dir.listFiles();
      if (files != null) {
        int n = files.length;
        for (int i = n - 1; i >= 0; i--) {
          deleteRecursively(files[i]);
        }
      }
    }
    dir.delete();
  }

  protected void ensureTransactionLogIsSet() throws IOException
  {
    ApplicationServer server = _admin.getServerConf();
    // Only an empty or missing value is replaced, so a configured log path is kept.
    if (!ModelUtil.hasLength(server.getTransactionLog())) {
      server.setTransactionLog(DEFAULT_TRANSACTION_LOG);
    }
  }

  protected void ensureJavaCompilerIsSet() throws IOException
  {
    ApplicationServer server = _admin.getServerConf();
    JavaCompiler javaCompiler = server.getJavaCompiler();
    // A compiler element is created only when missing. An existing one keeps its name, in-process
    // flag and bindir.
    if (javaCompiler == null) {
      javaCompiler = server.createJavaCompiler();
      server.setJavaCompiler(javaCompiler);
      javaCompiler.setName("ojc");
      javaCompiler.setInProcess(Boolean.FALSE);
      javaCompiler.setBindir(Ide.getBinDirectory());
      server.setJavaCompiler(javaCompiler);
    }
    // compiler options follow the project's build settings
    BuildSystemConfiguration buildSysConfig = BuildSystemConfiguration.getInstance(_project);
    String compSource = buildSysConfig.getSource();
    String compTarget = buildSysConfig.getTarget();
    // A "1.1" target is replaced by the source level: source "1.5" with target "1.1" gives
    // "-source 1.5 -target 1.5".
    if ("1.1".equals(compTarget)) {
      compTarget = compSource;
    }
    String compEncoding = buildSysConfig.getCurrentEncoding();
    OjcConfiguration ojcConfig = OjcConfiguration.getInstance(_project);
    String debugFlag;
    // Debug information stays on unless an ojc configuration exists and turns it off.
    if ((ojcConfig != null) && !ojcConfig.isDebugInformation()) {
      debugFlag = "";
    } else {
      debugFlag = "-g";
    }
    // Example: "-source 1.5 -target 1.5 -encoding UTF8 -J-Xmx1024m -g", plus " -nowarn" for ojc.
    // The options are rebuilt on every call, replacing whatever server.xml held.
    String options = "-source " + compSource + " -target " + compTarget + " -encoding " + compEncoding + " -J-Xmx1024m " + debugFlag;

    if ("ojc".equals(javaCompiler.getName())) {
      options += " -nowarn";
    }
    javaCompiler.setOptions(options);
  }

  // Adds the jar of an in-process compiler as a jdev-generated init library.
  protected void ensureServerXmlToolsJar() throws IOException
  {
    ApplicationServer server = _admin.getServerConf();
    // InitLibraries, Libraries
    Oc4jUtil.stripJdevGenerated(server.getInitLibraries());
    // Stripping first lets each run rebuild the generated entries instead of adding more.
    Oc4jUtil.stripJdevGenerated(server.getLibraries());
    JavaCompiler javaCompiler = server.getJavaCompiler();
    if (javaCompiler != null) {
      Boolean inProcess = javaCompiler.getInProcess();
      if (Boolean.TRUE.equals(inProcess)) {
        String compiler = javaCompiler.getName();
        File compilerJar;
        // "modern", "classic" and "javac" take tools.jar from the Oracle home's JDK. "ojc" takes
        // lib/ojc.jar from the product home.
        if ("modern".equals(compiler) || "classic".equals(compiler) || "javac".equals(compiler)) {
          compilerJar = new File(Ide.getOracleHomeDirectory(), "jdk/lib/tools.jar");
        } else if ("ojc".equals(compiler)) {
          compilerJar = new File(Ide.getProductHomeDirectory(), "lib/ojc.jar");
        } else {
          // no known jar for this compiler
          return;
        }
        InitLibrary initLib = server.addInitLibrary(compilerJar.getAbsolutePath());
        initLib.setPcdata("jdev-generated");
      }
    }
  }

  protected void ensureTaskmanagerTimingsAreSet() throws IOException
  {
    ApplicationServer server = _admin.getServerConf();
    Integer tmg = server.getTaskmanagerGranularity();
    // Only unset values get the defaults; values already in server.xml are kept.
    if (tmg == null) {
      server.setTaskmanagerGranularity(new Integer(5000));
    }

    Integer tmi = server.getTaskmanagerInterval();
    if (tmi == null) {
      server.setTaskmanagerInterval(new Integer(5000));
    }
  }

  // Copies the global application libraries of the standalone OC4J
  // installation into the embedded global application.
  protected void syncWithStandaloneGlobalApp() throws IOException
  {
    // 1. Remove any jdev-generated libraries
    OrionApplication globalApp = _admin.getGlobalAppConf();
    // Stripping the jdev-generated entries before copying keeps repeated runs from piling up
    // duplicate library elements.
    Oc4jUtil.stripJdevGenerated(globalApp.getLibraries());
    ElementList libs = globalApp.getLibraries();
    // 2. Retrieve <libraries> from the standalone installation
    URL realServerXmlURL = URLFactory.newFileURL(new File(_oc4jHome, INSTANCE_CONFIG_FILE));
    Oc4jConfigAdmin nonEmbedded = new Oc4jConfigAdmin(realServerXmlURL);
    OrionApplication nonEmbeddedGlobalApp = nonEmbedded.getGlobalAppConf();
    ElementList nonEmbeddedLibs = nonEmbeddedGlobalApp.getLibraries();
    URL globalAppConfDir = URLFileSystem.getParent(nonEmbedded.getGlobalAppConfURL());
    // 3. Copy them over
    Iterator nonEmbeddedLibsIter = nonEmbeddedLibs.iterator();
    while (nonEmbeddedLibsIter.hasNext()) {
      Library nonEmbeddedLib = (Library) nonEmbeddedLibsIter.next();
      String pcdata = nonEmbeddedLib.getPcdata();
      // skip libraries annotated "no-jdev-generated"
      if ("no-jdev-generated".equals(pcdata)) {
        continue;
      }
      String path = nonEmbeddedLib.getPath();
      // a path may list several elements
      StringTokenizer tokenizer = new StringTokenizer(path, ";" + "\n\r\t");
      while (tokenizer.hasMoreTokens()) {
        String pathElem = tokenizer.nextToken();
        if (pathElem != null) {
          // a colon before the first slash means a URL or drive prefix;
          // keep such paths as they are
          int firstColon = pathElem.indexOf(':');
          // Worked cases: "C:/lib/a.jar" has its colon at index 1 and its first slash at 2, so it
          // is kept as written. "lib/a.jar" has no colon, so it is resolved. A path with no '/' at
          // all, such as "C:\lib\a.jar", gets -1 from indexOf('/'), fails the test, and is also
          // resolved against the config directory.
          if ((firstColon > 0) && (firstColon < pathElem.indexOf('/'))) {
            addGeneratedLibrary(libs, pathElem);
          } else if (pathElem.startsWith("${oracle.home}")) {
            addGeneratedLibrary(libs, pathElem);
          } else {
            // resolve relative to the global application's config directory
            URL libURL = Oc4jUtil.path2URL(globalAppConfDir, pathElem);
            addGeneratedLibrary(libs, URLFileSystem.getPlatformPathName(libURL));
          }
        }
      }
    }
    // now add in JDev-specific jar files
    addGeneratedLibrary(libs, new File(Ide.getOracleHomeDirectory(), "jdev/lib/jdev-oc4j-jspojc.jar"));
    addGeneratedLibrary(libs, new File(Ide.getOracleHomeDirectory(), "vbroker4/lib/vbjorb.jar"));
    addGeneratedLibrary(libs, new File(Ide.getOracleHomeDirectory(), "jdev/lib/ojc.jar"));
  }

  protected static String getApplicationLogName(Workspace workspace)
  {
    URL workspaceURL = workspace.getURL();
    String workspaceName = URLFileSystem.getName(workspaceURL);
    // This matches the name getApplicationLogURL builds, e.g. "W-oc4j-app.log" for workspace name
    // "W".
    return workspaceName + "-oc4j-app.log";
  }

  protected String getApplicationLogName()
  {
    return getApplicationLogName(_workspace);
  }

  public static URL getApplicationLogURL(URL workspaceURL)
  {
    URL workspaceDir = getWorkspaceDirURL(workspaceURL);
    String workspaceName = URLFileSystem.getName(workspaceURL);
    return URLFactory.newURL(workspaceDir, workspaceName + "-oc4j-app.log");
  }

  protected static URL getWorkspaceDirURL(URL workspaceURL)
  {
    return URLFileSystem.getParent(workspaceURL);
  }
  
  protected URL getWorkspaceDirURL()
  {
    return getWorkspaceDirURL(_workspace.getURL());
  }
  
  public static URL getWorkspaceDataSourcesURL(URL workspaceURL)
  {
    URL workspaceDir = getWorkspaceDirURL(workspaceURL);
    String workspaceName = URLFileSystem.getName(workspaceURL);
    return URLFactory.newURL(workspaceDir, workspaceName + "-data-sources.xml");
  }

  protected URL getWorkspaceDataSourcesURL()
  {
    return getWorkspaceDataSourcesURL(_workspace.getURL());
  }
  
  public static URL getWorkspaceJaznDataURL(URL workspaceURL)
  {
    URL workspaceDir = URLFileSystem.getParent(workspaceURL);
    String workspaceName = URLFileSystem.getName(workspaceURL);
    return URLFactory.newURL(workspaceDir, workspaceName + "-jazn-data.xml");
  }
    protected URL getWorkspaceJaznDataURL()
  {
    return getWorkspaceJaznDataURL(_workspace.getURL());
  }
  
  public static URL getWorkspaceJpsConfigURL(URL workspaceURL)
  {
    URL workspaceDir = getWorkspaceDirURL(workspaceURL);
    return URLFactory.newURL(workspaceDir, "jps-config.xml");
  }
    
  protected URL getWorkspaceJpsConfigURL()
  {
      return URLFactory.newURL(getWorkspaceDirURL(), "jps-config.xml");
  }
  protected URL getWorkspaceCredStoreURL()
  {
      return URLFactory.newURL(getWorkspaceDirURL(), "cwallet.sso");
  }
  protected URL getWorkspaceIdStoreURL()
  {
      return URLFactory.newURL(getWorkspaceDirURL(), "jazn-data.xml");
  }
  
  protected URL getWorkspaceXmlURL()
  {
    return getWorkspaceXmlURL(_workspace.getURL());
  }
  
  protected static URL getWorkspaceXmlURL(URL workspaceURL)
  {
    URL workspaceDir = URLFileSystem.getParent(workspaceURL);
    String workspaceName = URLFileSystem.getName(workspaceURL);
    // e.g. "W-oc4j-app.xml" in the workspace file's directory.
    return URLFactory.newURL(workspaceDir, workspaceName + "-oc4j-app.xml");
  }
  
  /** Adds a library element marked as jdev-generated, so it can be stripped
  again on the next configuration. */
  protected static void addGeneratedLibrary(ElementList libs, String filePath)
  {
    Library lib = (Library) libs.createElement();
    lib.setPath(filePath);
    lib.setPcdata("jdev-generated");
    libs.add(lib);
  }

  protected static void addGeneratedLibrary(ElementList libs, File file)
  {
    addGeneratedLibrary(libs, file.getAbsolutePath());
  }
  
  /**
   * Sets the classpath of the global &lt;web-app&gt; element to the
   * library elements.
   */
  protected void ensureGlobalWebappJspLibs() throws IOException
  {
    OrionWebApp globalWebApp = _admin.getGlobalWebAppConf();
    OrionWebAppUtil.setClasspath(globalWebApp, getLibraryElements());
  }

  // Turns off TLD caching for the given web app.
  protected void disableGlobalTldCache(OrionWebApp oc4jWebApp)
  {
      oc4jWebApp.setJspCacheTlds(Boolean.FALSE);
  }
  
  /**
   * Points the JSP taglib locations at the OC4J home's jsp/lib/taglib directory.
   */
  protected void ensureJspTldLocationsIsSet(OrionWebApp oc4jWebApp)
  {
    File defaultWellKnownTaglibDir = new File(_oc4jHome, "jsp/lib/taglib");
    oc4jWebApp.setJspTaglibLocations(defaultWellKnownTaglibDir.getAbsolutePath());
  }

  protected void setPolicyStoreLocation() {
    try {
      AppPolicyOptions appPolicyOptions = AppPolicyOptions.getInstance(_workspace);
      String policyStoreLocation = appPolicyOptions.getLocation();

      // set mds.module.home of the policy accessor to the policy store location
      PolicyConfiguration policyConf = _admin.getPolicyConfiguration();
      PolicyAccessor policyAccessor = policyConf.getOrCreatePolicyAccessor();
      Properties properties = policyAccessor.getOrCreateProperties();
      PolicyConfigurationUtil.replaceProperty(properties, "mds.module.home", policyStoreLocation);
    } catch (IOException e) {
      // A failure is printed to the run log and configuration continues.
      e.printStackTrace(_printWriter);
    }
  }
  
  /* Returns the elements that we want to be placed on OC4J classpath. */
  protected static File[] getLibraryElements()
  {
    new File(Ide.getOracleHomeDirectory());
    return new File[] {};
  }

  protected ArrayList eliminateDuplicates(ArrayList strPath)
  {
    // system property to skip the elimination
    if (Boolean.getBoolean("jdev.Oc4jStarter.skip_eliminateDuplicates")) {
      // The input list itself is returned unchanged.
      return strPath;
    }

    ArrayList keep = new ArrayList();

    // Null or empty input yields a new empty list.
    if ((strPath == null) || (strPath.size() <= 0)) {
      return keep;
    }

    try {
      OrionApplication globalApp = _admin.getGlobalAppConf();
      if (globalApp == null) {
        return keep;
      }
      ElementList globalAppLibs = globalApp.getLibraries();
      if (globalAppLibs.size() <= 0) {
        return keep;
      }

      URL globalAppURL = _admin.getGlobalAppConfURL();
      // The global application's directory is passed on only for file URLs; otherwise it is null.
      File globalAppFile = "file".equalsIgnoreCase(globalAppURL.getProtocol()) ? new File(URLFileSystem.getParent(globalAppURL).getPath()) : null;
      String oc4jJarPath = _oc4jJarFile.getAbsolutePath();
      File oc4jJarDir = _oc4jJarFile.getParentFile();

      Iterator strPathIter = strPath.iterator();
      TimedCache pathCache = getPathCache();
      nxtSPath : 
      while (strPathIter.hasNext()) {
        String path = strPathIter.next().toString();
        // skip paths already provided by the global application
        Iterator globalAppLibsIter = globalAppLibs.iterator();
        while (globalAppLibsIter.hasNext()) {
          Library globalAppLib = (Library) globalAppLibsIter.next();
          String libPath = globalAppLib.getPath();
          if (OrionApplicationUtil.isPathFoundAt(path, globalAppFile, libPath, pathCache)) {
            continue nxtSPath;
          }
        }
        // Don't use any file that has full name equality to the Oc4jJar given.
        if (ModelUtil.areEqual(path, oc4jJarPath)) {
          // This is an exact string comparison against the jar's absolute path, with no
          // canonicalization.
          continue;
        }
            
        // skip paths on the Class-Path of oc4j.jar
        File pathFile = new File(path);
        // The Class-Path is read again for every path. Entries resolve against oc4j.jar's
        // directory and are canonicalized through the shared cache, while the path itself is
        // compared as given.
        String oc4jJarClassPath = JarUtil.getClassPath(_oc4jJarFile);
        if (oc4jJarClassPath != null) {
          StringTokenizer st = new StringTokenizer(oc4jJarClassPath);
          while (st.hasMoreTokens()) {
            String cpEntryStr = st.nextToken();
            File cpEntry = new File(oc4jJarDir, cpEntryStr);
            File canonicalCpEntry = OrionApplicationUtil.getCanonicalFile(cpEntry, pathCache);
            if (pathFile.equals(canonicalCpEntry)) {
              continue nxtSPath;
            }
          }
        }
        keep.add(path);
      }
    }catch(IOException e){
      e.printStackTrace();
    }
    // After an IOException, the paths kept so far are returned.
    return keep;
  }
  
  private String removeTrailingSlash(String path)
  {
    // Whitespace is trimmed and at most one trailing slash removed: "a/b// " becomes "a/b/".
    String trimPath = path.trim();
    if(trimPath.endsWith("/"))
      return trimPath.substring(0, trimPath.length()-1);
    else
      return trimPath;
  }
  
  /** File names that are removed from class paths given to the application. */
  protected final static String[] _excludeFileNames = new String[] { "ojsp.jar", "oc4j-internal.jar" };

  /**
   * Removes entries whose file name is in _excludeFileNames.
   * @param classpath the class path for the project or module.
   * @return the same URLPath, screened for file names found in _excludeFileNames[]
   */
  protected URLPath excludeRuntimeLibraries(URLPath classpath)
  {
    // The URLPath passed in is edited in place and returned. Matching is case-insensitive, and
    // entries without a file name stay.
    Iterator cpIter = classpath.iterator();
    l1 : while (cpIter.hasNext()) {
      String fileName = URLFileSystem.getFileName((URL) cpIter.next());
      if (fileName == null) {
        continue;
      }
      for (String s: _excludeFileNames) {
        if (fileName.equalsIgnoreCase(s)) {
          cpIter.remove();
          continue l1;
        }
      }
    }
    return classpath;
  }

  /** Sets the localhost-is-admin value back and forth and restores it, so
  server.xml is marked as changed. */
  protected void forceTouchServerXml() throws IOException
  {
    ApplicationServer server = _admin.getServerConf();
    Boolean localhostIsAdmin = server.getLocalhostIsAdmin();
    // Setting TRUE and then FALSE guarantees at least one change whatever the original value was.
    // The original is then restored, null included.
    server.setLocalhostIsAdmin(Boolean.TRUE);
    server.setLocalhostIsAdmin(Boolean.FALSE);
    server.setLocalhostIsAdmin(localhostIsAdmin);
  }

  protected static TimedCache _pathCache;

  static protected TimedCache getPathCache()
  {
    // Created lazily on first use and shared by all instances.
    if (_pathCache == null) {
      _pathCache = new TimedCache(180);
    }
    return _pathCache;
  }

  /**
   * Set by the first EJB project seen and kept for later calls on this instance.
   */
  protected String _ejbDbConnection;
  protected final Workspace _workspace;
  protected final Project _project;
  protected final Oc4jConfigAdmin _admin;
  protected final PrintWriter _printWriter;
  protected final File _oc4jHome;
  protected final File _oc4jJarFile;
  ArrayList _soapServices;

  static private final String OC4J_HOME = "j2ee/home";
  static private final String OC4J_JAR_NAME = "oc4j.jar";
  static private final String OC4J_OLD_JAR_NAME = "orion.jar";
  static private final String INSTANCE_CONFIG_DIR = "config";
  static private final String INSTANCE_SERVER_XML = "server.xml";
  /** The server.xml of the standalone OC4J instance, relative to the OC4J home. */
  public static final String INSTANCE_CONFIG_FILE = INSTANCE_CONFIG_DIR + "/" + INSTANCE_SERVER_XML;
  /**
   * Name of the application that runs the workspace.
   */
  public static final String WORKSPACE_APP_NAME = "current-workspace-app";

  /**
   * Written as the deployment version into every generated orion-web.xml.
   */
  private static final String OC4J_VERSION_STRING = "10.0.3.0.0";

  /**
   * A relative path, stored only when server.xml has no transaction log set.
   */
  private static final String DEFAULT_TRANSACTION_LOG = "log/transaction.state";
}
