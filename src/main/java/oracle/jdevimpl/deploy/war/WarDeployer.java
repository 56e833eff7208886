/*
 * Builds a web archive (WAR) for a deployment profile on top of the generic archive deployer.
 * Preparation runs in a fixed order: the parent's setup, a platform hook that subclasses may
 * override, dependency jars into WEB-INF/lib, then applet files or archives. Each of these steps
 * adds contents to the deployment module held by the shell. Deployment then points that module at
 * the profile's WAR URL and commits it. The initial file groups are packaged through a filter
 * that, during EAR assembly, drops output directories of projects the WAR shares with the EAR's
 * EJB modules.
 */
package oracle.jdevimpl.deploy.war;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.CdaSettings;
import oracle.jdeveloper.deploy.common.ContribPathFilter;
import oracle.jdeveloper.deploy.common.FileGroupPackager;
import oracle.jdeveloper.deploy.common.FilterException;
import oracle.jdeveloper.deploy.common.NodeDependable;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.common.SelectedArchives;
import oracle.jdeveloper.deploy.common.SelectedProjectFiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.deploy.CdaPacket;
import oracle.jdevimpl.deploy.CdaPacketFactory;
import oracle.jdevimpl.deploy.common.DependencyIterator;
import oracle.jdevimpl.deploy.common.SelectedProjectFilesDt;
import oracle.jdevimpl.deploy.fwk.JarUtil;
import oracle.jdevimpl.deploy.res.WarArb;

public class WarDeployer extends ArchiveDeployer
{
  /**
   * Cast once from the shell's profile at construction; getProfile returns it typed as WarProfile
   * so callers need no cast.
   */
  private final WarProfile _profile;

  public WarDeployer(int deploySequence, DeployShell shell) {
    super(deploySequence, shell);
    // Throws ClassCastException here if the shell's profile is not a WarProfile.
    _profile = (WarProfile)DeployUtil.getProfile(shell);
  }

  @Override
  public void prepareImpl(int deploySequence, DeployShell dsh) throws DeployException {
    // The parent's preparation completes before the platform hook, and both run before dependency
    // jars and applets are appended to the deployment module.
    super.prepareImpl(deploySequence, dsh);
    preparePlatformSpecifics(dsh);
    addProfileDeps(dsh);
    addApplets(dsh);
  }

  /**
   * DeployExceptions pass through as they are, and any other failure while writing is wrapped, so
   * callers see only DeployException.
   */
  public void deployImpl(int deploySequence, DeployShell dsh) throws DeployException {
    try {
      writeWarFile(dsh);
    } catch (DeployException e) {
      throw e;
    } catch (Exception e) {
      throw new DeployException(e);
    }
  }

  protected String getJarClassesDir() {
    // Trailing slash matches the directory-prefix form used for "WEB-INF/lib/" below.
    return "WEB-INF/classes/";
  }

  @Override
  protected WarProfile getProfile() {
    return _profile;
  }

  /**
  * Verify the existence of web.xml. Calling this is the responsibility of subclasses if they
  * require web.xml to exist.
  */
  protected void verifyWebXmlExists(DeployShell dsh) throws DeployException {
    // Passes only when the profile's container holds a web-app node and a file exists at that
    // node's URL; a node whose file is gone still fails.
    WebAppNode webAppNode = WebAppNode.findInElement(getProfile().getDataContainer());
    if (webAppNode != null && URLFileSystem.exists(webAppNode.getURL())) {
        return;
      }

    // Two resource messages go to the log, and the exception carries no message, so the details
    // reach the user only through the log.
    PrintWriter log = dsh.getLog();
    log.println(WarArb.getString(212));
    log.println(WarArb.getString(213));

    throw new DeployException();
  }

  /**
   * Empty hook; subclasses override it to add platform-specific content before dependencies and
   * applets are added.
   */
  protected void preparePlatformSpecifics(DeployShell dsh) throws DeployException {
  }

  protected void addProfileDeps(DeployShell dsh) throws DeployException {
    // if we have no manifest file we add the dependables to the WEB-INF/lib
    // directory; put differently, we only use the manifest file if we

    // a) have one
    // b) we're part of an assembly

    if (!getProfile().getArchiveOptions().getHasManifest() || !dsh.getFlag("isAssembly")) {

      // Each jar dependable becomes an entry named by its file name alone, e.g. a dependency at
      // .../lib/foo.jar is added as WEB-INF/lib/foo.jar.
      ArrayList<ArchiveEntry> libJars = new ArrayList<ArchiveEntry>();

      for (NodeDependable jarNode : DeployUtil.getJarDependables(getProfile())) {
        URL jarURL = jarNode.getNodeURL();
        libJars.add(new ArchiveEntry(URLFileSystem.getFileName(jarURL), jarURL));
      }

      // No call is made when the profile has no jar dependables.
      if (!libJars.isEmpty()) {
        getDeploymentModule(dsh).addContents(libJars, "WEB-INF/lib/");
      }
    }
  }

  /**
   * Does nothing unless the profile is an applet deployment; the selected project files are added
   * either bundled into one jar or as loose files, and then the selected applet archives are
   * added, all under the applet location.
   */
  protected void addApplets(DeployShell dsh) throws DeployException {
    WarProfile profile = getProfile();

    if (profile.isAppletDeployment()) {
      String location = profile.getAppletLocation();

      // Turns the location into a directory prefix: "applets" becomes "applets/", and a null or
      // empty location becomes "" so entries land at the WAR root.
      if (ModelUtil.hasLength(location)) {
        if (!location.endsWith("/")) {
          location += "/";
        }
      }
      else {
        location = "";
      }

      // Filled by getEntryURLMap below; only its values are used.
      Map appletURLMap = new HashMap();
      SelectedProjectFiles appletFiles = profile.getAppletFiles();
      if(appletFiles != null)
      {
        // Assumes the profile's container is a Project.
        Project project = (Project)getProfileContainer();

        SelectedProjectFilesDt spfdt =
          new SelectedProjectFilesDt(project, appletFiles);

        CdaSettings archiveSettings = new CdaSettings();
        archiveSettings.setSelectedArchives(profile.getAppletArchives());

        spfdt.getEntryURLMap(archiveSettings, appletURLMap);

        if (profile.isAppletDeployedAsArchive()) {
          String archiveName = profile.getAppletArchiveName();
          // Entry path of the bundled jar in the WAR, e.g. location "applets/" and name "app.jar"
          // give "applets/app.jar".
          String archiveLocation = location + archiveName;
          
          JarUtil appletJarUtil = createJarUtil(true);
          
          // Files go to the root of the applet jar; the applet location applies only to where that
          // jar sits inside the WAR.
          appletJarUtil.addContents(appletURLMap.values(), "");
          
          URL outputDir = JavaProject.getInstance(project).getOutputDirectory();
          // The applet jar is written to disk in the project's output directory first, then added
          // to the WAR as a packet that points at that file.
          URL appletArchiveURL = URLFactory.newURL(outputDir, archiveName);
          
          try {
            appletJarUtil.writeJarFile(appletArchiveURL, dsh.getLog());
          } catch (IOException e) {
            // Reports the target path so the failing write can be identified.
            throw new DeployException("Error when writing " + appletArchiveURL.getPath(), e);
          }

          CdaPacket[] appletJar = {new CdaPacket(archiveLocation, appletArchiveURL)};
          getDeploymentModule(dsh).addContents(appletJar);
        }
        else {
          // Loose mode: each applet file is added directly under the location.
          getDeploymentModule(dsh).addContents(appletURLMap.values(), location);
        }
      }

      SelectedArchives appletArchives = profile.getAppletArchives();
      if (appletArchives != null) {
        // The same location serves as the prefix both for whole jar files and for the contents of
        // expanded libraries.
        processCdaSettings(dsh, appletArchives.getArchives(), location, location);
      }
    }
  }

  protected void writeWarFile(DeployShell dsh) throws DeployException, IOException {
    PrintWriter log = dsh.getLog();
    URL warURL = getProfile().getJarURL();

    // Without a target URL there is nowhere to write the WAR, so deployment stops after logging.
    if (warURL == null) {
      log.println(WarArb.getString(217));
      throw new DeployException();
    }

    // The module's URL is set to the WAR target before commit, so everything gathered during
    // preparation is committed against that location.
    setDeploymentModuleURL(warURL, dsh);

    getDeploymentModule(dsh).commit();

    // The WAR URL is passed as the log message's parameter.
    dsh.getLogger().log(Level.INFO, WarArb.getString(216), warURL);
  }

  /**
   * A null array adds nothing. A non-jar URL, or a jar URL that names an entry inside the jar, is
   * expanded by the packet factory under classFileLocation. A URL to a whole jar adds that jar
   * file as one entry under archiveLocation.
   */
  private void processCdaSettings(DeployShell dsh, URL[] libs, String archiveLocation, String classFileLocation) {
    if (libs != null) {
      ArrayList cdaPackets = new ArrayList(libs.length);
      // The factory appends to cdaPackets, so both branches fill the single list that is added at
      // the end.
      CdaPacketFactory cpf = new CdaPacketFactory(cdaPackets);

      for (int i = 0, n = libs.length; i < n; ++i) {
        URL lib = libs[i];
        String entryDir;

        if (!oracle.ide.net.JarUtil.isJarURL(lib) || ModelUtil.hasLength((entryDir = oracle.ide.net.JarUtil.getJarEntry(lib)))) {
            cpf.recurseInDirectory(classFileLocation, lib);
        }
        else {
          URL jarFileURL = oracle.ide.net.JarUtil.getJarFileURL(lib);
          String fileName = URLFileSystem.getFileName(jarFileURL);

          // E.g. a jar URL for .../lib/x.jar with location "applets/" gives the entry
          // "applets/x.jar".
          cdaPackets.add(new CdaPacket(archiveLocation + fileName, jarFileURL));
        }
      }

      getDeploymentModule(dsh).addContents(cdaPackets);
    }
  }

  /**
   * Packages the profile's file groups into the archive; a FilterException from the contrib filter
   * is rethrown as a DeployException.
   */
  protected void addInitialContentSet(ArchiveProfile profile, DeploymentModule archive, DeployShell shell) throws DeployException {
    FileGroupPackager packager = FileGroupPackager.newInstance(profile.getFileGroups(), profile.getDataContainer(), profile, archive);
    // When the WAR is assembled inside an EAR that also holds EJB modules, this
    // filter excludes the contribs the WAR shares with those EJB projects and
    // their dependencies.
    EjbModuleProjectDependencyFilter ejbModuleFilter = new EjbModuleProjectDependencyFilter(profile, shell); 
    // The filter is installed only when it has something to exclude; otherwise the packager runs
    // unfiltered.
    if (ejbModuleFilter.isApplicable()) {
      packager.setContribPathFilter(ejbModuleFilter);
    }
    
    try {
      packager.process();
    } catch (FilterException e) {
      throw new DeployException(e);
    }
  }

  /**
   * All state is computed once in the constructor; filter then returns the given path minus the
   * collected output directories.
   */
  class EjbModuleProjectDependencyFilter implements ContribPathFilter {
    ArchiveProfile profile_;
    DeployShell shell_;
    ArrayList<DataContainer> ejbDataContainers_;
    ArrayList<DataContainer> ejbDependentDataContainers_;
    URLPath excludeUrls_;
    /**
     * Becomes true only when init0 finds the assembly sequence, at least one EJB module and at
     * least one shared output directory.
     */
    boolean isApplicable_ = false;
    
    EjbModuleProjectDependencyFilter(ArchiveProfile profile, DeployShell dsh)
    {
      profile_ = profile;
      shell_ = dsh;
      isApplicable_ = init0();
    }
    
    
    public boolean isApplicable()
    {
      return isApplicable_;
    }
    
    /**
     * ejbDataContainers_ must be set first because the next two helpers read it; an early return
     * leaves the later fields null, and filter never reads them because isApplicable_ is then
     * false.
     */
    private boolean init0()
    {
      // Only applies during assembly
      if (!shell_.isDeploying(JeeDeploymentConstants.ASSEMBLY_SEQUENCE)) {
        return false;
      }         
      ejbDataContainers_ = getEjbDataContainers();
      
      if (ejbDataContainers_.size() == 0) {
        return false;
      }
   
      ejbDependentDataContainers_ = getEjbDependentDataContainers(); 

      excludeUrls_ = getCommonContribPaths();
      
      if (excludeUrls_.size() == 0) {
        return false;
      }
      
      return true;
    }

    
    public URLPath filter(URLPath path) 
    {
      if (!isApplicable_) {
        return path;
      }   
      
      // Removes the excluded output directories from a new URLPath built from the input and
      // returns that.
      URLPath ret = new URLPath(path);
      ret.remove(excludeUrls_);        
      return ret;
    }

    private ArrayList<DataContainer> getEjbDataContainers()
    {
      // Uses the root shell's profile; only an EAR root yields EJB modules, so any other root
      // gives an empty list.
      Profile profile = DeployUtil.getProfile(shell_.getRoot());
      ArrayList<DataContainer> ejbContainers = new ArrayList<DataContainer>();
      
      if (profile instanceof EarProfile) {
        ProfileDependable[] pdeps = DeployUtil.getDependables(profile, ProfileDependable.class);
        for (ProfileDependable d : pdeps) {
          if (d.getProfile() instanceof EjbProfile) {
            ejbContainers.add(d.getDataContainer());
          }
        }
      }     
      return ejbContainers;
    }

    
    /**
     * Collects every project reached by DependencyIterator from each EJB project, skipping
     * non-project containers and non-project dependencies; a project reached from several EJB
     * projects appears more than once.
     */
    private ArrayList<DataContainer> getEjbDependentDataContainers()
    {
      ArrayList<DataContainer> ejbDependentContainers = new ArrayList<DataContainer>();

      if (ejbDataContainers_ != null) {
        for (DataContainer dc : ejbDataContainers_) {          
          if (dc instanceof Project) {
            DependencyIterator iter = new DependencyIterator((Project)dc);
            while (iter.hasNext()) {
              iter.next();
              Project p = iter.getProject();
   
              // We Only Care About Projects 
              if (p != null) {
                ejbDependentContainers.add(p);
              }
            }
          }
        }
      }
      return ejbDependentContainers;
    }
    
    
    /**
     * Walks the WAR project's dependencies and keeps the output directory of each one that is an
     * EJB project or a dependency of one. E.g. if the WAR and an EJB module both depend on project
     * Model, Model's output directory is excluded. A project found in both lists is added twice.
     */
    private URLPath getCommonContribPaths()
    {
      // Assumes the WAR profile's container is a Project.
      Project currentProject = (Project)profile_.getDataContainer();
      DependencyIterator iter = new DependencyIterator(currentProject);
      
      URLPath excludeUrls = new URLPath();
      while (iter.hasNext()) {
        iter.next();
        Project p = iter.getProject();

        // Skip dependencies that aren't projects
        if (p == null) {
          continue;
        }
        
        for (DataContainer dc : ejbDataContainers_) {   
          if (p.equals(dc)) {
            URL url = JavaProject.getInstance(p).getOutputDirectory();
            excludeUrls.add(url);                
          }
        }
        
        for (DataContainer dc : ejbDependentDataContainers_) {   
          if (p.equals(dc)) {
            URL url = JavaProject.getInstance(p).getOutputDirectory();
            excludeUrls.add(url);                
          }
        }
      }
      return excludeUrls;
    }
  }  
}
