package oracle.jdevimpl.deploy;

import java.net.URL;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.DeployProfileDt;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdevimpl.deploy.jar.ArchiveEditor;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * The design time of the profiles that build an archive: their commands
 * (build the jar, open the settings dialog, and those of subclasses), each an
 * IDE action per profile, and the making of a new profile.
 */
public abstract class ArchiveProfileDt extends DeployProfileDt
{
  /** The action value holding the profile a command acts on. */
  private static final String PROFILE_KEY = Profile.class.getName();

  /** The "build the jar" item of the profile's menu. */
  protected DeployMenuItem _ctxDeployToJarFile;

  /** Makes the action of the command that opens the settings dialog of an existing profile. */
  protected ArchiveProfileDt()
  {
    createIdeAction("ArchiveProfile.settingsDialog", DeployArb.getString(55));
  }

  protected String getDefaultCommand()
  {
    return ArchiveProfile.ACTION_DEPLOY_TO_JAR_FILE;
  }

  protected String getLabelForCommand(String commandName)
  {
    if (commandName.equals(ArchiveProfile.ACTION_DEPLOY_TO_JAR_FILE))
    {
      return DeployArb.getString(19);
    }
    if (commandName.equals("ArchiveProfile.settingsDialog"))
    {
      return DeployArb.getString(55);
    }
    return null;
  }

  protected IdeAction createIdeAction(String commandName, String label)
  {
    return Deployment.createIdeAction(commandName, label, this);
  }

  /** The item of commandName for profile, labelled by {@link #getLabelForCommand}. */
  protected DeployMenuItem createDeployMenuItem(String commandName, Profile profile)
  {
    return createDeployMenuItem(commandName, profile, getLabelForCommand(commandName));
  }

  /**
   * The item of commandName for profile, labelled label. Each profile has its own action,
   * named commandName|profile name, which remembers the profile.
   */
  protected DeployMenuItem createDeployMenuItem(String commandName, Profile profile, String label)
  {
    String actionName = profile == null ? commandName : commandName + "|" + profile.getName();
    IdeAction action = createIdeAction(actionName, label);
    action.putValue(PROFILE_KEY, profile);
    return new DeployMenuItem(action);
  }

  /** A shell deploying profile from context. */
  public static DeployShell getDeployShell(Profile profile, Context context)
    throws DeployException
  {
    if (profile == null)
    {
      throw new DeployException(DeployArb.getString(56));
    }
    return new DeployShell(context, profile);
  }

  public void addDeploymentSubmenu(Context menuContext, JMenu profileSubMenu)
  {
    Profile profile = DeployUtil.getProfile(menuContext);
    _ctxDeployToJarFile = createDeployMenuItem(ArchiveProfile.ACTION_DEPLOY_TO_JAR_FILE, profile);
    profileSubMenu.add(_ctxDeployToJarFile.menuItem);
  }

  /**
   * Runs the command of action on the profile it was made for (else the context's profile, or
   * the profile of the context's project named in the action, or, for an action of no profile,
   * the only profile of this design time's class in the context's project or workspace), when
   * that profile, or the selected node it was made for, is of this design time's class.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    String actionName = DeployUtil.getFullCommandKey(action);
    Profile profile = (Profile) action.getValue(PROFILE_KEY);
    if (profile == null)
    {
      profile = DeployUtil.getProfile(context);
    }
    if (profile == null && actionName.indexOf('|') >= 0 && context.getProject() != null)
    {
      String name = actionName.substring(actionName.indexOf('|') + 1);
      profile = DeploymentProfiles.getInstance(context.getProject()).getProfile(name);
      if (profile == null && context.getWorkspace() != null)
      {
        profile = DeploymentProfiles.getInstance(context.getWorkspace()).getProfile(name);
      }
    }
    if (profile == null && actionName.indexOf('|') < 0)
    {
      profile = getOnlyProfile(context.getProject());
      if (profile == null)
      {
        profile = getOnlyProfile(context.getWorkspace());
      }
    }
    if (profile == null || !getDataClass().isInstance(profile) && !getDataClass().isInstance(context.getElement()))
    {
      return false;
    }
    Context profileContext = new Context(context);
    DeployUtil.setProfile(profileContext, profile);
    if (profile.getDataContainer() instanceof Project)
    {
      profileContext.setProject((Project) profile.getDataContainer());
    }
    return handleEventImpl(DeployUtil.getShortCommandKey(action), action, profileContext);
  }

  /** The profile of this design time's class in container, when it holds exactly one; else null. */
  private Profile getOnlyProfile(DataContainer container)
  {
    Profile found = null;
    for (Profile p : container == null ? new Profile[0] : DeploymentProfiles.getInstance(container).getProfiles())
    {
      if (getDataClass().isInstance(p))
      {
        if (found != null)
        {
          return null;
        }
        found = p;
      }
    }
    return found;
  }

  public boolean handleDefaultAction(Context context)
  {
    Object data = unwrapData(context);
    if (getDataClass().isInstance(data))
    {
      launchDialog(context, (Profile) data);
      return true;
    }
    return false;
  }

  /** Builds the jar (the packaging sequence, on a thread of its own) or opens the settings. */
  protected boolean handleEventImpl(String cmdName, IdeAction action, Context context)
  {
    Profile profile = DeployUtil.getProfile(context);
    if (cmdName.equals(ArchiveProfile.ACTION_DEPLOY_TO_JAR_FILE))
    {
      try
      {
        DeployShell shell = getDeployShell(profile, context);
        Deployment.maybeShowLogPage();
        if (Boolean.FALSE.equals(context.getProperty("deploy-async")))
        {
          DeploymentManager.deploy(DeploymentConstants.PACKAGING_SEQUENCE, shell);
        }
        else
        {
          DeploymentManager.deploy(DeploymentConstants.PACKAGING_SEQUENCE, shell, null);
        }
      }
      catch (DeployException e)
      {
        e.printCause(Deployment.getLogPrintWriter());
      }
      return true;
    }
    if (cmdName.equals("ArchiveProfile.settingsDialog"))
    {
      // The profile's settings are kept in its container's, which is saved when marked changed.
      if (launchDialog(context, profile) && profile.getDataContainer() instanceof Node)
      {
        ((Node) profile.getDataContainer()).markDirty(true);
      }
      return true;
    }
    return false;
  }

  /** Opens the settings dialog of the profile. */
  protected boolean launchDialog(Context context, Profile profile)
  {
    return newDialog(context, (ArchiveProfile) profile).showDialog();
  }

  /** The settings dialog of profile. */
  protected ModalEditor newDialog(Context context, ArchiveProfile profile)
  {
    return new ArchiveEditor(getSettingsDialogTitle(), profile, context);
  }

  /** The title of the settings dialog. */
  protected String getSettingsDialogTitle()
  {
    return DeployArb.getString(111);
  }

  /**
   * A new profile of this design time's class, writing its jar to the container's deploy
   * output folder as profileName.jar.
   */
  protected Profile newProfileInstance(DataContainer container, String profileName)
  {
    ArchiveProfile profile = ArchiveProfile.newDefaultArchiveProfile(getDataClass());
    URL jarURL = URLFactory.newURL(Deployment.getDeployOutputDir(container.getURL()), profileName + ".jar");
    profile.setJarURL(jarURL);
    profile.setName(profileName);
    return profile;
  }
}
