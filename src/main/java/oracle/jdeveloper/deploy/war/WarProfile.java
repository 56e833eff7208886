package oracle.jdeveloper.deploy.war;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.ModelUtil;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.common.CdaSettings;
import oracle.jdeveloper.deploy.common.Contributor;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.ProjectFileGroup;
import oracle.jdeveloper.deploy.common.SelectedArchives;
import oracle.jdeveloper.deploy.common.SelectedProjectFiles;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdevimpl.deploy.common.JavaSelectionFilter;
import oracle.jdevimpl.deploy.res.WarArb;

/**
 * A special build target used to package and deploy .war archives.
 *
 * @see J2eeProfile
 */
public class WarProfile
  extends J2eeProfile
{ 
  /**
   * Constructs a new WarProfile with default values.
   *
   * The difference between this and the default ArchiveProfile values is
   * an empty MANIFEST.
   *
   * @see ArchiveProfile#getArchiveOptions
   * @see ArchiveOptions
   */
  public WarProfile()
  {
    // A WAR carries no MANIFEST by default, unlike other archive profiles.
    ArchiveOptions opts = getArchiveOptions();
    opts.setHasManifest(false);
    // initialize the applet files
    setAppletFiles(new SelectedProjectFiles());
    setAppletArchives(new SelectedArchives());
  }
  
  /**
   * Constructs a new WarProfile from a HashStructure.
   *
   * @param struct a hashstructure that contains the data for creating a 
   * new WarProfile
   */
  public WarProfile(HashStructure struct)
  {
    super(struct);
  }

  /**
   * Sets up the default file groups of a WAR profile: the web files,
   * WEB-INF/classes and WEB-INF/lib.
   * @param profileContainerClass  the DataContainer class to use for this 
   *        profile.
   */
  protected void initArchiveProfile(Class<? extends DataContainer> profileContainerClass)
  {
    FileGroups groups = getFileGroups();
    
    PackagingFileGroup fg;
    // This flag is a compile-time true, so the web-files group is always created and always comes
    // first, ahead of WEB-INF/classes and WEB-INF/lib. Its folder name matches WEB_FILES_GROUP.
    if (_MERGE_WEB_FILES_GROUP)
    {
      // this file group is designed to put all the web files into 
      // a virtual folder called web-files 
      fg = PackagingFileGroup.newEmptyGroup(WarArb.getString(0),
                                            "web-files");
      Contributor contributor = new Contributor(Contributor.WEB_FILES, null);
      fg.addContributor(contributor);
      groups.addFileGroup(fg);
    }

    // class path should go into WEB-INF/classes
    fg = PackagingFileGroup.newDefaultGroup(profileContainerClass, 
                                            "WEB-INF/classes", "project-output");
    fg.setTargetWithinJar("WEB-INF/classes");
    groups.addFileGroup(fg);

    // libraries
    LibraryFileGroup lfg = LibraryFileGroup.newDefaultGroup("WEB-INF/lib");
    lfg.setTargetWithinJar("WEB-INF/lib");
    groups.addFileGroup(lfg);
    
    // only allow Java files to be added to the applet files
    SelectedProjectFiles files = getAppletFiles();
    // Applet file selection accepts only what JavaSelectionFilter allows.
    files.setSelectionFilters(new Class[] {
      JavaSelectionFilter.class});
  }

  /**
   * Returns whether or not the specified element can be packaged by this
   * profile. Only archive profiles that are not J2EE profiles can be.
   * @param element the element to test
   * @return true if this element can be packaged.
   */
  public boolean canPackage(Element element)
  {
    // Only plain archive profiles pass. Null, any J2EE profile (including another WarProfile) and
    // non-archive elements are rejected.
    if (element != null && 
        ((element instanceof ArchiveProfile) && 
         !(element instanceof J2eeProfile)))
    {
      return true;
    }
    return false;
  }
  
  /** @see ArchiveProfile#getPackagingType */
  @Override
  public final int getPackagingType()
  {
    // Final, so subclasses cannot report a different packaging type.
    return WEB_MODULE;
  }
  
  // constant strings used for accessing data in _hash
  private static final String CONTEXT_ROOT            = "contextRoot";
  /**
   * These strings are the keys in _hash. Renaming one leaves values stored under the old key
   * unreadable.
   */
  private static final String APPLET_DEPLOYMENT       = "appletDeployment";
  private static final String APPLET_LOCATION         = "appletLocation";
  private static final String APPLET_DEPLOYED_AS_ARCH = 
    "appletDeployedAsArchive";
  private static final String APPLET_ARCHIVE_NAME     = "appletArchiveName";
  private static final String APPLET_FILES            = "appletFiles";
  private static final String APPLET_ARCHIVES         = "appletArchives";
  
  /** 
   * Constant used to access web files group name.
   */
  public static final String WEB_FILES_GROUP = "web-files";
  
  /**
   * Returns the context root or null if not set. The returned URL 
   * will NOT start with a slash by default. 
   * Use <code>getContextRoot(true)</code> for a URL that guarantees
   * a preceding slash.
   * @return context root or null.
   */
  public String getContextRoot()
  {
    return getContextRoot(false);
  }

  /**
   * Returns the context root or null if not set.
   * @return context root or null.
   * @param guaranteeSlash set to true to guarantee a preceding slash.
   */
  public String getContextRoot(boolean guaranteeSlash)
  {
    String contextRoot = _hash.getString(CONTEXT_ROOT);
    // A slash is added only when asked and only to a non-null value. For example, "app" becomes
    // "/app", "/app" is unchanged, and null stays null.
    if (guaranteeSlash && contextRoot != null && !contextRoot.startsWith("/"))
    {
      contextRoot = "/" + contextRoot;
    }
    return contextRoot;
  }

  /**
   * Sets the context root for this WAR file.
   * @param contextRoot the context root for this WAR file
   */
  public void setContextRoot(String contextRoot)
  {
    // This compares against the stored value without the added slash. Setting "/app" over a stored
    // "app" counts as a change and marks the profile dirty.
    if (ModelUtil.areDifferent(getContextRoot(), contextRoot))
    {
      _hash.putString(CONTEXT_ROOT, contextRoot);
      markDirty(true);
    }
  }

  /**
   * Returns whether deployment is for use as an Applet.
   * @return true if deployment is for Applet use
   */
  public boolean isAppletDeployment()
  {
    return _hash.getBoolean(APPLET_DEPLOYMENT);
  }
  
  /**
   * Sets whether to deploy as an Applet.
   * @param appletDeployment true if deploying as an Applet.
   */
  public void setAppletDeployment(boolean appletDeployment)
  {
    // The profile is marked dirty only on a real change. The other setters follow the same rule.
    if (appletDeployment != isAppletDeployment())
    {
      _hash.putBoolean(APPLET_DEPLOYMENT, appletDeployment);
      markDirty(true);
    }
  }

  /**
   * Returns the location that the browser should download from.
   * @return where to download applet.
   */
  public String getAppletLocation()
  {
    return _hash.getString(APPLET_LOCATION);
  }
  
  /**
   * Sets the location that the browser should download from.
   * @param appletLocation where to download Applet from.
   */
  public void setAppletLocation(String appletLocation)
  {
    if (ModelUtil.areDifferent(getAppletLocation(), appletLocation))
    {
      _hash.putString(APPLET_LOCATION, appletLocation);
      markDirty(true);
    }
  }
  
  /**
   * Returns whether the applet is deployed as an archive.
   * @return true if deployed as an archive or false if a class file.
   */
  public boolean isAppletDeployedAsArchive()
  {
    return _hash.getBoolean(APPLET_DEPLOYED_AS_ARCH);
  }
  
  /**
   * Sets whether the applet is deployed as an archive or a class file.
   * @param appletDeployedAsArchive true if deploying as an archive false if 
   * deploying as a class file.
   */
  public void setAppletDeployedAsArchive(boolean appletDeployedAsArchive)
  {
    if (isAppletDeployedAsArchive() != appletDeployedAsArchive)
    {
      _hash.putBoolean(APPLET_DEPLOYED_AS_ARCH, appletDeployedAsArchive);
      markDirty(true);
    }
  }
  
  /**
   * Returns the applet archive name. This is the name that the archive will
   * have if <code>isAppletDeployedAsArchive()</code> returns true. The
   * name will <em>not</em> contain any URL information.
   * @return applet archive name (ex. myapplet.jar)
   */
  public String getAppletArchiveName()
  {
    return _hash.getString(APPLET_ARCHIVE_NAME);
  }
  
  /**
   * Sets the applet archive name.
   * @param appletArchiveName archive name. Must be a filename only; ensure
   *  no URL information (i.e. <code>http://</code> or 
   *  <code>c:\</code> or <code>/</code>).
   */
  public void setAppletArchiveName(String appletArchiveName)
  {
    if (ModelUtil.areDifferent(getAppletArchiveName(), appletArchiveName))
    {
      _hash.putString(APPLET_ARCHIVE_NAME, appletArchiveName);
      markDirty(true);
    }
  }

  /**
   * Returns the SelectedProjectFiles for this profile. The files 
   * may be directories or individual files.
   * @return the project files.
   */
  public SelectedProjectFiles getAppletFiles()
  {
    // This returns null if nothing was ever stored. Otherwise each call returns a new wrapper over
    // the stored structure.
    HashStructure hash = _hash.getHashStructure(APPLET_FILES);
    if (hash == null)
    {
      return null;
    }
    else
    {
      return new SelectedProjectFiles(hash);
    }
  }
  
  /**
   * Sets the SelectedProjectFiles for this profile.
   * @param files the files to include
   */
  public void setAppletFiles(SelectedProjectFiles files)
  {
    // When the value differs, files must be non-null, because the Impl dereferences it.
    if (ModelUtil.areDifferent(getAppletFiles(), files))
    {
      setAppletFilesImpl(files);
      markDirty(true);
    }
  }

  /**
   * Unlinking must happen before the put. Afterwards getAppletFiles would return the new set and
   * the old one would stay linked.
   */
  private void setAppletFilesImpl(SelectedProjectFiles files)
  {
    // remove old dirty links
    unlinkEmbeddedDirtyable(getAppletFiles());
    _hash.putHashStructure(APPLET_FILES, files.getHashStructure());
    
    // add new dirty links
    linkEmbeddedDirtyable(getAppletFiles());
  }

  /**
   * Returns the SelectedArchives for this profile. The archives
   * may only contain .jar and .zip files and should match the names
   * and directory structure they are to keep when deployed.
   * @return the archives to include
   */
  public SelectedArchives getAppletArchives()
  {
    HashStructure hash = _hash.getHashStructure(APPLET_ARCHIVES);
    if (hash == null)
    {
      return null;
    }
    else
    {
      return new SelectedArchives(hash);
    }
  }
  
  /**
   * Sets the selected archives for this profile.
   * @param archives the archives to include
   */
  public void setAppletArchives(SelectedArchives archives)
  {
    if (ModelUtil.areDifferent(getAppletArchives(), archives))
    {
      setAppletArchivesImpl(archives);
      markDirty(true);
    }
  }
  
  /**
   * The order matters here as well: unlink the old archives, store the new ones, then link what is
   * now stored.
   */
  private void setAppletArchivesImpl(SelectedArchives archives)
  {
    // remove old dirty link
    unlinkEmbeddedDirtyable(getAppletArchives());
    _hash.putHashStructure(APPLET_ARCHIVES, archives.getHashStructure());
    
    // add new dirty link
    linkEmbeddedDirtyable(getAppletArchives());
  }

  /**
   * A WAR profile never produces a classpath jar.
   */
  public boolean isClasspathJar()
  {
    return false;
  }

  /**
   * Replaces the legacy-libraries project file group, at the same position
   * in the file group list, with a WEB-INF/lib library file group. Every
   * library with a classpath entry among the legacy group's selected
   * archives gets selected in the new group; further entries of an already
   * selected library that were not among those archives are excluded.
   */
  public void migrateLegacyLibrariesToFileGroup(Project project)
  {
    // we put the legacy-libraries group back where it belongs in file group list
    ProjectFileGroup pfg = findProjectFileGroup("legacy-libraries");
    // Without a legacy-libraries group, the file groups are left exactly as they were.
    if (pfg != null)
    {
      // remove the project filegroup for legacy libraries in our file group list
      ArrayList list = new ArrayList();
      // The array is copied into an ArrayList because Arrays.asList is fixed-size and the loop
      // removes from it. The edited copy is written back only at the end.
      list.addAll(Arrays.asList(getFileGroups().getGroups()));
      Iterator iter = list.iterator();
      int index = 0;
      while(iter.hasNext())
      {
        Object fg = iter.next();
        // The match is by identity. When the loop breaks, index holds the removed group's
        // position.
        if (fg == pfg)
        {
          iter.remove();
          break;
        }
        index++;
      }
      
      // create a jar-specific library file group
      LibraryFileGroup lfg = LibraryFileGroup.newDefaultGroup("WEB-INF/lib");
      lfg.setTargetWithinJar("WEB-INF/lib");       
      // The new group takes the legacy group's slot. For example, in [web-files, classes, legacy,
      // other], legacy is removed at 2 and the library group is inserted at 2.
      list.add(index, lfg);
      
      // now get all the library selected archives
      CdaSettings cdas = pfg.getFilters();
      // If any link in this chain is null, the legacy group is still replaced, but the new group
      // selects no libraries.
      if (cdas != null)
      {
        SelectedArchives sa = cdas.getSelectedArchives();
        if (sa != null)
        {
          URL[] archives = sa.getArchives();
          if (archives != null)
          {
            List archivesList = Arrays.asList(archives);
            
            // now determine which library each URL belongs to
            // iterate over the libraries and compare their classpath
            // entries with each selected archive
            // if it's not present, add to excludes list, otherwise to
            // the selected libraries list
            JProjectLibraries jLibs = JProjectLibraries.getInstance(project);
            if (jLibs != null)
            {
              JLibrary[] libs = jLibs.getLibraries();
              for (int libIndex = 0; libIndex < libs.length; libIndex++)
              {
                JLibrary lib = libs[libIndex];
                if (lib != null)
                {
                  // Libraries are selected by ID, not by classpath URL.
                  Object libName = lib.getID(); 

                  URLPath urlPath = lib.getClassPath();
                  if (urlPath != null)
                  {
                    URL[] urls = urlPath.getEntries();                  
  
                    // this variable is used to ONLY add excludes if the
                    // library has already been selected because of an
                    // earlier classpath entry.
                    boolean libSelected = false;
                                        
                    // This is order-dependent. For a classpath [a.jar, b.jar, c.jar] where only
                    // b.jar was selected, the library is selected at b.jar and c.jar is excluded.
                    // a.jar, which comes before the first match, is not excluded.
                    for (int urlIndex = 0; urlIndex < urls.length; urlIndex++)
                    {
                      URL url = urls[urlIndex];                  
                      if (contains(archivesList, url))
                      {
                        lfg.addSelectedLibrary(libName) ;
                        libSelected = true;
                      }
                      else if (libSelected)
                      {
                        // a classpath entry of a selected library that is
                        // not in the selected archive list gets excluded.
                        String archiveName = URLFileSystem.getFileName(url);
                        // The exclude holds only the file name, not its directory.
                        lfg.getFilters().addExclude(archiveName, true);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // The new group list replaces the old one in a single call.
      getFileGroups().setGroups
        ((FileGroup[])list.toArray(new FileGroup[list.size()]));
    }
  }
  
  /**
   * Returns true if given URL is contained in the provided list of URLs,
   * comparing file names and the names of their parent directories.
   */
  private static boolean contains(List archiveList, URL url)
  {
    // A null URL never matches.
    if(url != null)
    {
      // A match needs equal file names and equal immediate parent folder names, not equal URLs.
      // For example, file:/a/lib/x.jar matches file:/b/lib/x.jar but not file:/b/ext/x.jar.
      String fileName = URLFileSystem.getFileName(url);
      URL dirURL = URLFileSystem.getParent(url);
      String dirName = URLFileSystem.getFileName(dirURL);

      Iterator iter = archiveList.iterator();
      
      while(iter.hasNext())
      {
        URL curURL = (URL)iter.next();
        String curFileName = URLFileSystem.getFileName(curURL);
        if (ModelUtil.areEqual(fileName, curFileName))
        {
          URL dirCurURL = URLFileSystem.getParent(curURL);
          String curDirName = URLFileSystem.getFileName(dirCurURL);
          if (ModelUtil.areEqual(dirName, curDirName))
            return true;
        }    
      }
    }
    return false;
  }
  
  /**
   * Compares all internal properties.
   */
  @Override
  public boolean equals(Object obj)
  {
    // An exact class match is required, so a subclass instance is never equal to a WarProfile.
    if (obj == null || obj.getClass() != getClass())
    {
      return false;
    }
    else
    {
      return equalsImpl((WarProfile) obj);
    }
  }
  
  private static final boolean _MERGE_WEB_FILES_GROUP = true;
}
