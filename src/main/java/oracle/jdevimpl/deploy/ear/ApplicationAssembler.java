package oracle.jdevimpl.deploy.ear;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.common.ArchiveElement;
import oracle.jdeveloper.deploy.common.Contributor;
import oracle.jdeveloper.deploy.common.FileGroupPackager;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.ModuleContext;
import oracle.jdeveloper.deploy.common.NodeDependable;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.j2ee.J2eePackaging;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.ear.Application;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationIO;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationNode;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationUtil;
import oracle.jdeveloper.xml.j2ee.ear.Module;
import oracle.jdeveloper.xml.j2ee.ear.Web;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.deploy.CdaPacket;
import oracle.jdevimpl.deploy.J2eeUtil;
import oracle.jdevimpl.deploy.common.ProjectCdaPackets;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.jdevimpl.deploy.res.LogArb;
import oracle.jdevimpl.jar.JarNode;
import oracle.jdevimpl.xml.DescriptorNode;

public class ApplicationAssembler extends ArchiveDeployer
{
  private final J2eePackaging _profile;
  private final String        _appName;
  
  /** can be null */
  private DeployShell _dsh = null;
  
  /**
   * Archives collected while walking dependencies, added to the EAR in one call.
   */
  private transient ArrayList _cdaPackets = new ArrayList();
  /**
   * Profiles and nodes already processed.
   */
  private transient ArrayList _seen = new ArrayList();
  /**
   * Temp files deleted by cleanupTempFiles.
   */
  private transient ArrayList _tempFiles = new ArrayList();
  
  private DeploymentModule _depMod = null;
  
  public ApplicationAssembler(int sequenceNumber, DeployShell dsh)
  {
    this(sequenceNumber, dsh, false);
  }
  
  /**
   * @param preview true if invoked from preview
   */
  public ApplicationAssembler(int sequenceNumber, DeployShell dsh, 
      boolean preview)
  {
    super(sequenceNumber, dsh);
    _dsh = dsh;
    _profile = (J2eePackaging)DeployUtil.getProfile(dsh);
    _appName = J2eeUtil.getOrDefaultAppName(_profile);
  }
  
  /** {@inheritDoc} */
  public void prepareImpl(int sequenceNumber, DeployShell dsh)
    throws DeployException
  {
    PrintWriter log = dsh.getLog();
    _dsh = dsh;
    
    // Get the container for the project
    DataContainer container = DeployUtil.getProfile(dsh).getDataContainer();
  
    ArchiveOptions archiveOptions = _profile.getArchiveOptions();
  
    _depMod = dsh.getDeploymentModuleFactory().create(getProfile().getClass(),
        ModuleContext.newInstance(dsh, null, archiveOptions));
    try
    {
      // use the archive options, when creating a manifest file for the
      // output EAR file
      archiveOptions.applyOptionsTo(_depMod);
    }
    catch (IOException ioe)
    {
      log.println(ioe.getMessage());
    }
    
    // Only packaging type J2EE_APPLICATION packs the profile's own file groups into the EAR.
    if (_profile.getPackagingType() == J2eePackaging.J2EE_APPLICATION)
    {
      FileGroupPackager fgp = 
        FileGroupPackager.newInstance(_profile.getFileGroups(), container, 
          (Element)_profile, _depMod);
      
      fgp.process();
      
    }
          
    //////////////////////////////////////////////////////////////
    // Add ADF source zip file
    //////////////////////////////////////////////////////////////
    Context cxt = dsh.getContext();
    // Without a context or workspace the ADF sources group is skipped.
    if (cxt != null)
    {
      Workspace ws = cxt.getWorkspace();
      if (ws != null)
      {
        ApplicationContent ac = ApplicationContent.getInstance(ws);
        
        FileGroups fgs = new FileGroups();
        
        // fileGroup="ADF Sources" targetWithinJar="adf"
        PackagingFileGroup fg = PackagingFileGroup.newEmptyGroup("ADF Sources",
                                                                 "");
        // ADF sources are placed under "adf" inside the archive.
        fg.setTargetWithinJar("adf");
        Contributor c[] = new Contributor[1];
        c[0] = new Contributor(10, ac.getADFSourceURL());
        fg.setContributors(c);

        fgs.addFileGroup(fg);

        FileGroupPackager fgp = 
          FileGroupPackager.newInstance(fgs, ws, (Element)_profile, _depMod);
            
        fgp.process();        
      
      }
    }
        
    /////////////////////////////////////////////////////////////////////////////
    // create or merge the application.xml of the EAR
    /////////////////////////////////////////////////////////////////////////////
    MergeOrGen mog = new EarXmlGen(_depMod, log);
    try {
      mog.mergeOrGen(container, _depMod);
    } catch (IOException e) {
      throw new DeployException(e);
    }
    addEarLevelDescriptors(container, archiveOptions, _depMod);
    addPlatformXmlFiles(_depMod, dsh);
    // Only an EarProfile registers the module with the shell. For other profiles
    // getDeploymentModule returns the field instead.
    if (getProfile() instanceof EarProfile)
      setDeploymentModule(_depMod, dsh);
  }

  /** {@inheritDoc} */
  public void deployImpl(int sequenceNumber, DeployShell dsh)
    throws DeployException
  {
    URL ear = null;
    
    // An EarProfile writes to its JAR URL, and other J2EE packagings to their EAR URL.
    if (_profile instanceof EarProfile) 
    {
      ear = _profile.getJarURL();
    } 
    else if (_profile instanceof J2eePackaging) 
    {
      ear = _profile.getEarURL();
    }
    
    // sanity check
    if (ear == null) 
    {
      // A missing target URL aborts before anything is committed.
      throw new DeployException(LogArb.getString(3));
    }
    
    String earName = URLFileSystem.getPlatformPathName(ear);
    PrintWriter log = dsh.getLog();
    // The URL must be set before commit, which writes the EAR to it.
    setDeploymentModuleURL(ear, dsh);
    DeploymentModule depMod = getDeploymentModule(dsh);
    depMod.commit();

    logFileWritten(dsh.getLogger(), ear);
  }

  /** {@inheritDoc} */
  public void finishImpl(int sequenceNumber, DeployShell dsh)
  {
    // Platform XML files are restored and temp files deleted before the module is released.
    restorePlatformXmlFiles();
    cleanupTempFiles();
    release(getDeploymentModule(dsh));
  }

  /** {@inheritDoc} */
  public void cancelImpl(int sequenceNumber, DeployShell dsh)
  {
    // Cancel only releases the deployment module.
    release(getDeploymentModule(dsh));
  }

  /** {@inheritDoc} */
  public DeploymentModule getDeploymentModule(DeployShell dsh) {
    if (getProfile() instanceof EarProfile)
      return super.getDeploymentModule(dsh);
    else
      return _depMod;
  }

  /** {@inheritDoc} */
  protected void setDeploymentModuleURL(URL url, DeployShell dsh) 
    throws DeployException
  {
    super.setDeploymentModuleURL(url, dsh);
    // The EAR URL is also stored in the shell under "ApplicationURL".
    dsh.put("ApplicationURL", url);
  }
  
  /**
   * Consistent mechanism for writing log messages.
   * @param logger
   * @param earURL
   */
  protected void logFileWritten(Logger logger, URL earURL) 
  {
    logger.log(Level.INFO, // TBD: remove hardcoded level
            EarArb.getString(1), earURL);
  }
  
  ////////////////////////////////////////////////////////////////////////

  //
  // get packet to add to ear
  //
  private class EarXmlGen extends MergeOrGen 
  {
    private final Archive     _earArchive;
    private final PrintWriter _log;
    EarXmlGen(Archive archive, PrintWriter log) 
    {
      _earArchive = archive;
      _log = log;
    }
    public void mergeOrGen(DataContainer dc, final Archive depMod) 
      throws IOException, DeployException 
    {
      DescriptorNode dn = findInElement(dc);
      if (dn != null) 
      {
        // An existing application.xml is cloned into a temp file and edited there, so the
        // project's own descriptor is never changed by deployment. The file is tracked before
        // editing so finishImpl deletes it even if a later step throws.
        File tmpFile = File.createTempFile(getXmlName(), ".xml");
        DescriptorNode ndn = (DescriptorNode) NodeFactory.clone(dn, 
            tmpFile.toURL());
        trackAsTempFile(tmpFile);
        
        // Edit the temp file
        J2eeUtil.makeNodeWritable(tmpFile.toURL());
        Object ds = findOrCreateDescriptor(ndn);
        modifyDescriptor(dc, ds);
        if (ndn != null) 
        {
          ndn.commit();
          ndn.save();
          // remove entry, if it exists
          if (depMod != null && depMod.hasContents()&& 
              depMod.containsEntry(getEarEntryName()))
          {
            depMod.removeEntry(getEarEntryName());
          }
          addDescriptor(ndn, depMod);
        }
      } 
      else 
      {
        Object ds = findOrCreateDescriptor(dn);
        modifyDescriptor(dc, ds);
        addDescriptor(depMod);
      }
    }
    protected DescriptorNode findInElement(Element e) 
    {
      return ApplicationNode.findInElement(e);
    }
    protected BindingIO newBindingIO() 
    {
      return new ApplicationIO();
    }
    
    /**
     * Only a newly created descriptor gets the application name as display name. An existing one
     * keeps its own.
     */
    protected Object createDescriptor(BindingIO io) 
    {
      Application result = (Application)super.createDescriptor(io);
      result.setDisplayName(_appName);
      return result;
    }
    
    protected void modifyDescriptor(DataContainer dc, Object ds) 
      throws DeployException 
    {
      Application ear = (Application)ds;
      // Collects every module added during this run, to decide which existing modules are stale.
      ArrayList addedModules = new ArrayList();
      doProfileDependencies(ear, _earArchive, _log, true, addedModules);

      // Now that we have added modules, we need to check to see which modules
      // didn't get found in this deployment. Then, see if there is a 
      // matching module in the new list. If not, remove it.     
      ElementList moduleList = ear.getModules();
      // An existing module survives only if some newly added module matches it on connector, ejb
      // and java, and on web. For web, both must be null, or both must be set with equal context
      // root and web URI. Anything unmatched is dropped unless its file is already an entry of the
      // archive.
      MODULE:      
      for (Iterator iter = moduleList.iterator(); iter.hasNext(); ) 
      {
        Module testModule = (Module)iter.next();
        for (Iterator newIter = addedModules.iterator(); newIter.hasNext(); ) 
        {
          Module newModule = (Module)newIter.next();
                    
          // here we test that there is a new module element that matches this 
          // one
          // If not, then the one in the EAR file does not reflect the current 
          // EAR file contents.
          if (ModelUtil.areEqual(testModule.getConnector(), 
                newModule.getConnector()) &&
              ModelUtil.areEqual(testModule.getEjb(), newModule.getEjb()) &&
              ModelUtil.areEqual(testModule.getJava(), newModule.getJava())) 
          {
            Web testWeb = testModule.getWeb();
            Web newWeb = newModule.getWeb();
                      
            // boolean check for null
            if ((testWeb == null && newWeb == null) || 
                (testWeb != null && newWeb != null &&
                 ModelUtil.areEqual(testWeb.getContextRoot(), 
                                    newWeb.getContextRoot()) &&
                 ModelUtil.areEqual(testWeb.getWebUri(),
                                    newWeb.getWebUri())))
              continue MODULE;
          }
        }
        
        // This will only get executed if we did not find a matching element
        // in the new set.
        if (!isModulePackaged(testModule)) 
        {
          _log.println(EarArb.getString(3));
          iter.remove();
        }
      }        
    }
    
    /**
     * Checks the first non-empty of EJB, Java and web URI against the archive entries. A web
     * module with an empty URI counts as not packaged.
     */
    protected boolean isModulePackaged(Module m) 
    {
      String fileName = m.getEjb();
      if (!ModelUtil.hasLength(fileName)) 
      {
        fileName = m.getJava();
        if (!ModelUtil.hasLength(fileName)) 
        {
          Web w = m.getWeb();
          if (w != null) 
          {
            fileName = w.getWebUri();
            if (!ModelUtil.hasLength(fileName)) 
            {
              return false;
            }
          }
        }
      }
      
      return (_depMod.getEntryByName(fileName)) != null;
      
    }
    protected String getXmlName() 
    {
      return "application";
    }
    protected String getEarEntryName() 
    {
      return "META-INF/application.xml";
    }
  }
  
  //
  // add any deployment descriptors at the top project level to the ear 
  //
  protected void addEarLevelDescriptors(DataContainer dc, 
                                        ArchiveOptions archiveOpts,
                                        Archive depMod) throws DeployException 
  {
    ProjectCdaPackets cdaPacketFac = new ProjectCdaPackets(dc);
    Iterator descIter = 
      findChildren(dc, DescriptorNode.class);
    while (descIter.hasNext()) 
    {
      DescriptorNode descNode = (DescriptorNode) descIter.next();
      if (descNode.getPackagingLevel() == 1) 
      {
        URL urlNode = descNode.getURL();
        depMod.addContents(cdaPacketFac.createCdaPacket(urlNode));
      }
    }
  }
  
  /**
   * Only Project and Workspace containers yield an iterator here.
   */
  private Iterator findChildren(DataContainer dc, Class clazz) 
  {
    Iterator result = null;
    if (dc instanceof Project) 
    {
      Project p = (Project) dc;
      result = p.findChildren(clazz);
    } 
    else if (dc instanceof Workspace)
      result = new ArrayList().iterator();
    
    return result;
  }
  
  /**
   * Hook for subclasses; nothing is added here.
   */
  protected void addPlatformXmlFiles(Archive depMod, 
                                     DeployShell dsh) throws DeployException 
  {
  }
  
  /**
   * Hook called from finishImpl to undo addPlatformXmlFiles.
   */
  protected void restorePlatformXmlFiles() 
  {
  }
  
  protected void trackAsTempFile(File f) 
  {
    _tempFiles.add(f);
  }
  
  /**
   * Finds the descriptor in the container or creates it, lets subclasses modify it, then writes it
   * into the archive under getEarEntryName.
   */
  protected abstract class MergeOrGen
  {
    private BindingIO _io;
    public void mergeOrGen(DataContainer dc, Archive depMod) 
      throws IOException, DeployException 
    {
      DescriptorNode dn = findInElement(dc);
      Object ds = findOrCreateDescriptor(dn);
      modifyDescriptor(dc, ds);
      if (dn != null) 
      {
        dn.commit();
        addDescriptor(dn, depMod);
      } 
      else 
      {
        addDescriptor(depMod);
      }
    }
  
    protected final Object findOrCreateDescriptor(DescriptorNode dn) 
      throws IOException 
    {
      if (dn != null) 
        return dn.getDescriptor();
  
      BindingIO bio = getBindingIO();
      return createDescriptor(bio);
    }
    
    /**
     * The BindingIO is created once and reused. The descriptor built by createDescriptor must come
     * from the same instance that addDescriptor(Archive) later saves, or the saved file would not
     * hold the edits.
     */
    protected final BindingIO getBindingIO() 
    {
      if (_io == null)
        _io = newBindingIO();
        
      return _io;
    }
  
    protected abstract DescriptorNode findInElement(Element e);
    protected abstract BindingIO newBindingIO();
    /**
     * The application DTD follows the project's web-app DTD: web-app 2.2 gives application 1.2,
     * and 2.3 gives 1.3. Any other version, no web.xml, or no shell uses the BindingIO default.
     */
    protected Object createDescriptor(BindingIO io) 
    {
      if ((_dsh != null) && (io instanceof ApplicationIO))
      {
        //get war file descriptor version
        DataContainer dc = getProfile().getDataContainer();
        if (dc != null)
        {
          WebAppNode wan = WebAppNode.findInElement(dc);
          if (wan != null)
          {
            if ("http://java.sun.com/j2ee/dtds/web-app_2_2.dtd".
                equals(wan.getDescriptorVersion()))
            {
              return io.create("http://java.sun.com/j2ee/dtds/application_1_2.dtd");
            }
            else if ("http://java.sun.com/dtd/web-app_2_3.dtd".
                     equals(wan.getDescriptorVersion()))
            {
              return io.create("http://java.sun.com/dtd/application_1_3.dtd");
            }
          }
        }
      }
      
      return io.create();
    }
    protected void modifyDescriptor(DataContainer dc, Object ds) 
      throws DeployException 
    {
    }
    protected abstract String getXmlName();
    protected abstract String getEarEntryName();
    protected URL getTempXmlURL() throws IOException
    {
      File tmp = File.createTempFile(getXmlName(), ".xml");
      trackAsTempFile(tmp);
      return URLFactory.newFileURL(tmp);    
    }
    protected void addEarXml(URL tmp, Archive depMod) 
      throws IOException 
    {
      CdaPacket cdaPkt = new CdaPacket(getEarEntryName(), tmp);
      depMod.addContents(Collections.singletonList(cdaPkt));
    }
    protected void addDescriptor(DescriptorNode dn, Archive depMod)
      throws IOException
    {
      dn.save();
      addEarXml(dn.getURL(), depMod);
    }
    /**
     * A newly created descriptor has no node, so it is saved to a tracked temp file and packed
     * from there.
     */
    protected final void addDescriptor(Archive depMod)
      throws IOException 
    {
      URL tmpXml = getTempXmlURL();
      BindingIO bio = getBindingIO();
      bio.save(tmpXml);
  
      addEarXml(tmpXml, depMod);
    }
  }
  
  //
  // doProfileDependencies
  //
  
  /**
   * Adds the modules and archives of the profile and its dependencies
   * to the EAR.
   * @param earXml
   * @param earArchive
   * @param log
   * @param includeJarLibs
   * @param addedModules
   * @throws DeployException
   */
  private void doProfileDependencies(Application earXml, 
                                     Archive earArchive,
                                     PrintWriter log, 
                                     boolean includeJarLibs,
                                     ArrayList addedModules) 
    throws DeployException 
  {
    // Unless this is an EAR packaging, the profile's own archive is
    // added to the EAR.
    if (_profile.getPackagingType() != J2eePackaging.J2EE_APPLICATION)
    {
      processProjectProfile((Profile)_profile, null, earXml, log, 
                            includeJarLibs, addedModules);
    }
    
    // The first level dependencies are processed unless the profile
    // is a WAR profile.
    if (!(_profile instanceof WarProfile))
    {
      Dependable[] dependables = 
        DeployUtil.getDependables(_profile, Dependable.class);
      doProfileDependencies(dependables, earXml, log, includeJarLibs, 
                            addedModules);
    }
    
    // All collected archives go into the EAR in one addContents call.
    if (!_cdaPackets.isEmpty()) 
    {
      earArchive.addContents(_cdaPackets);
    }
  }

  /**
   * @param dependables
   * @param earXml
   * @param log
   * @param includeJarLibs -- flag used to decide if we add project dependencies
   * to the EAR or not. This gets refactored as we recurse down.
   * @param addedModules
   */
  private void doProfileDependencies(Dependable[] dependables, 
                                     Application earXml, 
                                     PrintWriter log,
                                     boolean includeJarLibs,
                                     ArrayList addedModules) 
  {
    if (dependables.length == 0)  {
      return;
    }

    for (Dependable dep : dependables)  {
      
      // Must check isProfileDependable first.
      
      // This test goes to see if a "top level" dependable is really there.
      // If not, everything from here down is ignored.
      if ((dep instanceof ProfileDependable && 
           !(((ProfileDependable)dep).doesExist())) ||
          (dep instanceof NodeDependable && 
           !(((NodeDependable)dep).doesExist())))
      {
        // If we hit this point, it means we are dealing with a 
        // Library Dependency. We do not look down into the library
        // because if it also exists in the EAR file, it will be detected
        // later when LibraryNodes are added.
        // And, if it is not there, unless the LibraryNode has been 
        // specifically added to the EAR, it does not exist at deployment
        // time. So there is no point in adding it to the EAR file.
        continue;
      }
      
      // A failure in one dependency, including a dependable that is not an ArchiveElement, is
      // printed and skipped, so the remaining dependencies are still processed.
      try  {
        Element profileObj = dep.getSource();
        String path = ((ArchiveElement)dep).getPathInArchive();
        processProjectProfile(profileObj, path, earXml, log, includeJarLibs, addedModules);
      } catch (Exception e)  {
      // nothing to do/handle here, we'll just not add the node
        e.printStackTrace();
      }
    }
  }

  /**
   * Helper method to reduce interface in doProfileDependencies
   * @param profile
   * @param earXml
   * @param log
   * @param dontIncludeJarLibraries
   */
  private void recurseDoProfileDeps(Profile profile, Application earXml,
                                    PrintWriter log, boolean dontIncludeJarLibraries,
                                    ArrayList addedModules)
  {
    // Children get JAR libraries only if the caller asked for them and this profile does not
    // itself include libraries from other containers.
    boolean includeJarLibs = dontIncludeJarLibraries && 
                         !profile.getLibraryDependencies().isIncludeLibrariesFromOtherContainers();
    
    // Below the first level only ProfileDependables are followed.
    Dependable[] profDepends = DeployUtil.getDependables(profile, ProfileDependable.class);
    
    doProfileDependencies(profDepends, earXml, log, includeJarLibs, addedModules);
  }
  
  /**
   * Joins the path in the EAR and the file name, dropping one leading slash and ensuring a
   * trailing one. ("a.jar", "/lib") and ("a.jar", "lib/") both give "lib/a.jar"; a null or empty
   * path gives "a.jar".
   */
  private String getJarName(String JarFileName, String pathInEAR)
  {
    String tempPath;
    
    if ((pathInEAR == null) || (pathInEAR.length() ==0))
    {
      tempPath = "";
    }
    else
    {
      tempPath = pathInEAR;
      
      if (tempPath.startsWith("/"))
      {
        tempPath = tempPath.substring(1);
      }
      
      if (!tempPath.endsWith("/"))
      {
        tempPath += "/";
      }
    }
    
    return tempPath + JarFileName;
  }
  
  /**
   * @param profileObj
   * @param pathInEAR
   * @param earXml
   * @param log
   * @param includeJarLibs
   * @param addedModules
   */
  private void processProjectProfile(Element profileObj, 
                                     String pathInEAR, 
                                     Application earXml, 
                                     PrintWriter log, 
                                     boolean includeJarLibs,
                                     ArrayList addedModules)  
  {
    // Each profile or node is handled at most once per assembler. This stops infinite recursion on
    // cyclic dependencies and stops an archive being packed twice. Marking happens before any
    // checks, so a JAR profile first reached with includeJarLibs false is never added later, even
    // through a path that would include it.
    if (_seen.contains(profileObj)) 
    {
      return;
    }
    
    _seen.add(profileObj);
    
    if (profileObj instanceof J2eePackaging)
    {
      // J2EE packaging only
      J2eePackaging j2ee = (J2eePackaging)profileObj;
      URL archiveURL = j2ee.getJarURL();
      // With no archive URL the profile is only logged. It stays marked as seen, so it is not
      // retried.
      if (archiveURL == null) 
      {
        log.print(LogArb.getString(2));
      }
      else
      {
        String fName = getJarName(URLFileSystem.getFileName(archiveURL), pathInEAR);
        _cdaPackets.add(new CdaPacket(fName, archiveURL));          

        switch (j2ee.getPackagingType())
        {
          case J2eePackaging.EJB_MODULE:
            {
              Module ejbModule = 
                ApplicationUtil.addEjbModule(earXml, fName);
              addedModules.add(ejbModule);

              // Mark that we should also copy in jar and zip dependencies
              recurseDoProfileDeps((Profile)j2ee, earXml, log, true, addedModules);
            }
            break;
          case J2eePackaging.WEB_MODULE:
          {
            WarProfile warProfile = (WarProfile)j2ee;
            // TBD - getting the Project from the profile here to
            // determine the context root is a bit of a hack. It
            // would probably be better to get j2ee settings from
            // the profile itself.
            Project project = (Project) warProfile.getDataContainer();
            String contextRoot = getContextRoot(warProfile, project);
            Module w = ApplicationUtil.addWebModule(earXml, fName,
               contextRoot);
            addedModules.add(w);
            
            // See if user has explicitly set manifest for war
            ArchiveOptions warOpts = j2ee.getArchiveOptions();
            // WAR dependencies are copied only when the WAR options exist and declare a manifest.
            // Otherwise the recursion runs with JAR libraries excluded.
            boolean dontAdd = (warOpts!=null) &&
                          warOpts.getHasManifest();
                            
            // Copy in jar and zip dependencies only if the war options
            // exist and have the "has manifest file" flag set.
            recurseDoProfileDeps((Profile)j2ee, earXml, log, dontAdd, addedModules);
          }
            break;
          case J2eePackaging.CLIENT_MODULE:
          {
            Module javaModule = 
              ApplicationUtil.addJavaModule(earXml, fName);
            addedModules.add(javaModule);

            // Mark that we should also copy in jar and zip dependencies
            recurseDoProfileDeps((Profile)j2ee, earXml, log, true, addedModules);
          }
          break;
          case J2eePackaging.CONNECTOR_MODULE:
          {
            Module connectorModule =
              ApplicationUtil.addConnectorModule(earXml, fName);
            addedModules.add(connectorModule);

            // Mark that we should also copy in jar and zip dependencies
            recurseDoProfileDeps((Profile)j2ee, earXml, log, true, addedModules);
          }
          break;
        }
      }
    }
    else if (profileObj instanceof ArchiveProfile)
    {
      // JAR packaging only
      if (includeJarLibs)
      {
        ArchiveProfile jarProfile = (ArchiveProfile)profileObj;
        URL jarURL = jarProfile.getJarURL();
        if (jarURL == null)
          log.print(LogArb.getString(1));

        if (jarURL != null)
        {
          String fName = getJarName(URLFileSystem.getFileName(jarURL), pathInEAR);
          _cdaPackets.add(new CdaPacket(fName, jarURL));
        }
        
        _seen.add(jarProfile);
        recurseDoProfileDeps(jarProfile, earXml, log, true, addedModules);
      }
    }
    // A pre-existing archive (EAR, WAR, RAR or JAR) dropped into the project
    // is added as is, and a module is added for it as appropriate. Only the
    // immediate children of the project are handled here.
    else if (profileObj instanceof JarNode) 
    {
      JarNode jarNode = (JarNode)profileObj;
      URL jarFileURL = jarNode.getURL();
            
      String fileName = getJarName(URLFileSystem.getFileName(jarFileURL), pathInEAR);
      String suffix = URLFileSystem.getSuffix(jarFileURL);
      CdaPacket cdaPacket = new CdaPacket(fileName, jarFileURL);
            
      // The archive is packed before the duplicate check below. A WAR whose web URI is already
      // listed is still copied, but gets no second module.
      _cdaPackets.add(cdaPacket);
      
      // Checking on suffix to help handle RAR, WAR, and JAR files
      if (".war".equals(suffix)) 
      {        
        // If we have the same web URI, we will not add another to the EAR.
        ElementList k = earXml.getModules();
        for (Iterator iter = k.iterator(); iter.hasNext(); ) 
        {
          Module m = (Module)iter.next();
          if (m.getWeb() != null && ModelUtil.hasLength(m.getWeb().getWebUri()))
          {
            // The match is a suffix test: an existing URI "x/app.war" blocks adding "app.war".
            if (m.getWeb().getWebUri().endsWith(fileName)) 
            {
              return;
            }
          }
        }
        String rootName = URLFileSystem.getName(jarFileURL);
        Module webModule = ApplicationUtil.addWebModule(earXml, fileName, 
         "/" + rootName);
        addedModules.add(webModule);
      }
      else if (".rar".equals(suffix)) 
      {
        Module module = 
          ApplicationUtil.addConnectorModule(earXml, fileName);
        addedModules.add(module);
      }
      else if (".jar".equals(suffix)) 
      {
        // Strategy is to check the content of specified JAR for
        // ejb-jar.xml, or application-client.xml file. If those are not 
        // in the JAR file, what we do not know if this is really an EJB
        // or client jar file.
        if (containsEjbJarXml(jarFileURL)) 
        {
          Module module = 
            ApplicationUtil.addEjbModule(earXml, fileName);
          addedModules.add(module);
        } else if (containsApplicationClientXml(jarFileURL)) 
        {
          Module module = 
            ApplicationUtil.addJavaModule(earXml, fileName);
          addedModules.add(module);
        }
        // no else as we don't want to randomly add modules if we aren't 
        // explicitly sure that the JAR file is supposed to be a client/server
        // J2EE JAR file
      }
    }
  }
  
  /**
   * A context root set on the WAR profile wins; otherwise the project's J2EE settings supply it.
   */
  private static String getContextRoot(WarProfile profile, Project project)
  {
    String contextRoot = profile.getContextRoot();
    if (contextRoot != null)
      return contextRoot;
    
    return J2eeSettings.getInstance(project).getJ2eeWebContextRoot();
  }
  
  /**
   * Delete failures are ignored, and the list is cleared so a second call does nothing.
   */
  private void cleanupTempFiles() 
  {
    if (_tempFiles != null) 
    {
      for (Iterator iter = _tempFiles.iterator(); iter.hasNext(); ) 
      {
        File f = (File)iter.next();
        f.delete();
      }
      _tempFiles.clear();
    }
  }
  
  private static boolean containsEjbJarXml(URL jarFileURL) 
  {
    return containsFile(jarFileURL, "META-INF/ejb-jar.xml");
  }
  
  private static boolean containsApplicationClientXml(URL jarFileURL) 
  {
    return containsFile(jarFileURL, "META-INF/application-client.xml");
  }
  
  /**
   * Tests for the entry through a jar URL, without unpacking the archive.
   */
  private static boolean containsFile(URL jarFileURL, String fileName) 
  {
    URL jarURL = URLFactory.newJarURL(jarFileURL, fileName);
    return URLFileSystem.exists(jarURL);
  }
}
