package oracle.jdeveloper.deploy.jar;

import java.net.URL;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.ProjectFileGroup;
import oracle.jdeveloper.deploy.dt.Profile;

/**
 * A profile that packages files of its container into a jar: which files
 * (its file groups), how (its archive options) and where (its jar URL).
 */
public class ArchiveProfile extends Profile implements JarPackaging
{
  private static final String JAR_URL = "jarURL";
  private static final String ARCHIVE_OPTIONS = "archiveOptions";
  private static final String FILE_GROUPS = "fileGroups";

  /** Action id: build the jar. */
  public static final String ACTION_DEPLOY_TO_JAR_FILE = "ArchiveProfile.deployToJarFile";

  public ArchiveProfile()
  {
    super();
  }

  public ArchiveProfile(HashStructure hash)
  {
    super(hash);
  }

  /**
   * A new profile of profileClass with the default file groups of a profile of a project (or,
   * for application-level profiles, of a workspace).
   */
  public static ArchiveProfile newDefaultArchiveProfile(Class profileClass)
  {
    try
    {
      ArchiveProfile profile = (ArchiveProfile) profileClass.getDeclaredConstructor().newInstance();
      profile.initArchiveProfile(profile.isApplicationLevel() ? Workspace.class : Project.class);
      return profile;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("Cannot create a profile of " + profileClass, e);
    }
  }

  /** Adds the default file groups: the output of the profile's project. */
  protected void initArchiveProfile(Class<? extends DataContainer> profileContainerClass)
  {
    getFileGroups().addFileGroup(PackagingFileGroup.newDefaultGroup(profileContainerClass, "Project Output",
                                                                    "project-output"));
  }

  /** Whether the profile belongs to a workspace rather than to a project. */
  public boolean isApplicationLevel()
  {
    return false;
  }

  public URL getJarURL()
  {
    return _hash.getURL(JAR_URL);
  }

  public void setJarURL(URL jarURL)
  {
    if (ModelUtil.areDifferent(getJarURL(), jarURL))
    {
      _hash.putURL(JAR_URL, jarURL);
      markDirty(true);
    }
  }

  public ArchiveOptions getArchiveOptions()
  {
    return new ArchiveOptions(_hash.getOrCreateHashStructure(ARCHIVE_OPTIONS));
  }

  public void setArchiveOptions(ArchiveOptions options)
  {
    options.copyTo(getArchiveOptions());
    markDirty(true);
  }

  public FileGroups getFileGroups()
  {
    return new FileGroups(_hash.getOrCreateHashStructure(FILE_GROUPS));
  }

  /** The project file group of the internal name, or null. */
  protected ProjectFileGroup findProjectFileGroup(String internalName)
  {
    for (FileGroup group : getFileGroups().getGroups())
    {
      if (group instanceof ProjectFileGroup && internalName.equals(group.getInternalName()))
      {
        return (ProjectFileGroup) group;
      }
    }
    return null;
  }
}
