package oracle.jdeveloper.deploy.dt;

import java.net.URL;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.jar.ArchivePreviewer;

/**
 * The design time of a kind of deployment profile: what the IDE shows for
 * it, how a new one is made and the deployment menu of a profile of the kind.
 * Profiles are made inside their container (kept in a project's or
 * workspace's settings) unless {@link #isCreatedInContainer} says they are
 * files of their own.
 */
public abstract class DeployProfileDt extends DeployDesignTime
{
  /** The class of the profiles of this design time. */
  public abstract Class getDataClass();

  /** The class of the node of a profile that is a file of its own, or null. */
  public Class getNodeClass()
  {
    return null;
  }

  /** The name of the kind of profile in the gallery; null for a design time that makes no profiles. */
  public String getShortLabel()
  {
    return null;
  }

  /** The name a new profile gets (followed by a number when taken). */
  protected String getDefaultProfileName()
  {
    return null;
  }

  protected boolean isCreatedInContainer()
  {
    return true;
  }

  /** The file suffix of a profile that is a file of its own. */
  protected String getSuffix()
  {
    return null;
  }

  public boolean supportsProjectLevelCreation()
  {
    return true;
  }

  /** The name of the server the profile was last deployed to, or null. */
  public String getMostRecentDeployTarget()
  {
    return null;
  }

  /** Adds the deployment items of the context's profile to profileSubMenu. */
  public void addDeploymentSubmenu(Context menuContext, JMenu profileSubMenu)
  {
  }

  /** A new profile named profileName for container, or null when profiles are files. */
  protected Profile newProfileInstance(DataContainer container, String profileName)
  {
    return null;
  }

  /** Completes the project of a new profile (default descriptors and the like). */
  protected void finishCreation(Context profileContext, Profile profile)
  {
  }

  /** Opens the settings dialog of profile; true when the user accepted it. */
  protected boolean launchDialog(Context context, Profile profile)
  {
    return false;
  }

  /** The deployer that builds the archive of the shell's profile for the sequence. */
  protected ArchivePreviewer getArchivePreviewer(int sequence, DeployShell shell)
  {
    return new ArchivePreviewer(sequence, shell);
  }

  /**
   * Makes a profile of this kind for the context: in the context's project (or, for
   * application-level profiles, its workspace), named after {@link #getDefaultProfileName}, and
   * then opens its settings dialog; or, for profiles that are files, through
   * {@link #createDesignTimeNode}. True when a profile was made.
   */
  public boolean createProfile(Context context)
  {
    if (!isCreatedInContainer())
    {
      return createDesignTimeNode(context) != null;
    }
    DataContainer container = supportsProjectLevelCreation() && context.getProject() != null
      ? context.getProject() : context.getWorkspace();
    if (container == null)
    {
      return false;
    }
    DeploymentProfiles profiles = DeploymentProfiles.getInstance(container);
    String name = getDefaultProfileName();
    for (int i = 1; profiles.getProfile(name) != null || profiles.hasStoredProfile(name); i++)
    {
      name = getDefaultProfileName() + i;
    }
    Profile profile = newProfileInstance(container, name);
    if (profile == null)
    {
      return false;
    }
    try
    {
      profiles.addProfile(profile);
    }
    catch (InvalidProfileException | ProfileOperationException e)
    {
      e.printStackTrace();
      return false;
    }
    Context profileContext = new Context(context);
    DeployUtil.setProfile(profileContext, profile);
    finishCreation(profileContext, profile);
    launchDialog(profileContext, profile);
    return true;
  }

  /** Makes the file of a new profile that is a file of its own; null when none was made. */
  protected Node createDesignTimeNode(Context context)
  {
    return null;
  }

  /** A URL, in the context's project folder, that no file has yet. */
  protected URL newUniqueURL(Context context)
  {
    URL dir = URLFileSystem.getParent(context.getProject().getURL());
    URL url = URLFactory.newURL(dir, getDefaultProfileName() + getSuffix());
    for (int i = 1; URLFileSystem.exists(url); i++)
    {
      url = URLFactory.newURL(dir, getDefaultProfileName() + i + getSuffix());
    }
    return url;
  }

  protected URL ensureSuffix(URL url)
  {
    return URLFileSystem.ensureSuffix(url, getSuffix());
  }

  /** The node of the profile file at url, made when there is none. */
  protected Node findOrCreateDeployNode(URL url)
    throws IllegalAccessException, InstantiationException
  {
    return NodeFactory.findOrCreate(getNodeClass(), url);
  }
}
