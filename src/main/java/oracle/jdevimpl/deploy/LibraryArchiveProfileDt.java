package oracle.jdevimpl.deploy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DataContainer;
import oracle.ide.net.URLFactory;
import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.LibraryArchiveProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.deploy.jar.LibraryArchiveProfileEditor;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * Design-time handler for library archive profiles: packages the profile to a JAR file or deploys
 * it to a Java EE application server connection.
 */
public class LibraryArchiveProfileDt
  extends ArchiveProfileDt implements JeeDeployableDt
{
  static final String J2EE_TECHNOLOGY_SCOPE = "J2EE";
  /**
   * Shared by every instance. It is only reported while an application server with this exact name
   * is still listed.
   */
  protected static String mostRecentDeployTargetName_ = null;

  //support for other platform types
  private static final LinkedHashSet<Platform> supportedPlatforms_ =
    new LinkedHashSet<Platform>();
  /**
   * Static, so every instance shares it. It is rebuilt by initializeContextMenuItems and by
   * setMostRecentDeployTarget(target, ctx).
   */
  protected static DeployMenuItem _ctxDeployToMostRecent;
  protected JMenu _ctxDeployTo;
  protected DeployMenuItem _ctxDeployToNewConnection;
  protected DeployMenuItem _ctxDeployToEarFile;
  protected DeployMenuItem _ctxSettings;
  protected DeployMenuItem _ctxDeployPrebuiltRemote;

  protected LibraryArchiveProfileDt(){}

  protected String getDefaultCommand()
  {
    return ("LibraryArchiveProfile.deployToJarFile");
  }

  @Override
  protected String getLabelForCommand(String Command)
  {
    if (Command.equals("LibraryArchiveProfile.deployToNewConnection"))
      return oracle.jdeveloper.deploy.res.DeployArb.getString(53);

    if (Command.equals("LibraryArchiveProfile.deployToMostRecent"))
    {
      // The label names the target only while a matching server still exists; otherwise the
      // generic label is used.
      String target = getMostRecentDeployTarget();
      if (target != null)
        return oracle.jdeveloper.deploy.res.DeployArb.format(49, target);
      else
        return oracle.jdeveloper.deploy.res.DeployArb.getString(50);
    }

    if (Command.equals("LibraryArchiveProfile.deployToJarFile"))
      return JarArb.getString (46);

    if (Command.equals("LibraryArchiveProfile.deployPrebuiltToRemote"))
      return oracle.jdeveloper.deploy.res.DeployArb.getString(47);

    return (super.getLabelForCommand (Command));
  }

  protected boolean launchDialog(Context context, Profile profile)
  {
    LibraryArchiveProfileEditor editor =
        new LibraryArchiveProfileEditor((LibraryArchiveProfile)profile, context);

    editor.showDialog();

    return true;
  }

  public String getShortLabel()
  {
    return (GalleryArb.getString(263));
  }

  public String getLongLabel()
  {
    return (GalleryArb.getString(264));
  }

  protected String getDisplayName()
  {
    return (JarArb.getString (35));
  }

  protected String getDefaultProfileName()
  {
    return (JarArb.getString (36));
  }

  /**
   * The JAR goes in the container's deploy output directory and is named after the profile, e.g.
   * name "mylib" gives "mylib.jar". The same name is also used as the enterprise application name.
   */
  protected Profile newProfileInstance(DataContainer container, String s)
  {
    LibraryArchiveProfile profile =
      (LibraryArchiveProfile)ArchiveProfile.newDefaultArchiveProfile(getDataClass());

    URL deploydir = Deployment.getDeployOutputDir(container.getURL());

    URL jarurl = URLFactory.newURL(deploydir, s + ".jar");
    profile.setJarURL(jarurl);

    profile.setEnterpriseAppName(s);
    profile.setName(s);

    return profile;
  }

  @Override
  public void addDeploymentSubmenu(Context menuContext, JMenu profileSubMenu)
  {
    Context context = new Context(menuContext);
    ActionListener deployAction = new Action(context);

    // This must run first because it creates the menu items that are added below and read by
    // updateDeployToMenu.
    initializeContextMenuItems(menuContext,
                               (LibraryArchiveProfile)DeployUtil.getProfile(context));

    profileSubMenu.add(_ctxDeployToMostRecent.menuItem);
    profileSubMenu.add(_ctxDeployTo);

    profileSubMenu.add (_ctxDeployToJarFile.menuItem);
    updateDeployToMenu(context, deployAction);
  }

  /**
   * Runs a remote deploy with the context captured when the submenu was built.
   */
  private class Action implements ActionListener
  {
    private final Context _context;

    Action(Context context)
    {
      _context = context;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
      deployJ2eeAsync(_context);
    }
  }

  private void initializeContextMenuItems(Context menuContext, Profile profile)
  {
     _ctxDeployToMostRecent =
        createDeployMenuItem("LibraryArchiveProfile.deployToMostRecent",
                             profile);
    _ctxDeployTo =
        Ide.getMenubar().createSubMenu(oracle.jdeveloper.deploy.res.DeployArb.getString(51),
                                       oracle.jdeveloper.deploy.res.DeployArb.getInteger(52));

    _ctxDeployToNewConnection =
        createDeployMenuItem("LibraryArchiveProfile.deployToNewConnection",
                             profile);
    _ctxDeployToJarFile =
        createDeployMenuItem ("LibraryArchiveProfile.deployToJarFile",
                              profile);
  }

  protected static void packageJ2eeAsync(Context context)
  {
    abstractJ2eeAsync(DeploymentConstants.PACKAGING_SEQUENCE, false, context);
  }

  protected static void assembleJ2eeAsync(Context context)
  {
    abstractJ2eeAsync(JeeDeploymentConstants.ASSEMBLY_SEQUENCE, true, context);
  }

  /**
   * A command handler for handling a deploy command when the deployment
   * target has already been set in Context (see JeeDeployUtil.setDeployTarget).
   * The target may be set by the caller, or by the helper methods of this
   * class that either set it from the most recent deployment target or
   * run a dialog for creating a new one.
   * @param context The command context.
   */
  protected static void deployJ2eeAsync(Context context)
  {
    abstractJ2eeAsync(JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE, true, context);
  }

  /**
   * A command handler for handling a redeploy command when the deployment
   * target has already been set in Context (see JeeDeployUtil.setDeployTarget).
   * The target may be set by the caller, or by the helper methods of this
   * class that either set it from the most recent deployment target or
   * run a dialog for creating a new one.
   * @param context The command context.
   */
  protected static void redeployJ2eeAsync (Context context)
  {
    abstractJ2eeAsync(JeeDeploymentConstants.REMOTE_REDEPLOY_SEQUENCE, true, context);
  }

  /**
   * A command handler for deploying a prebuilt archive when the deployment
   * target has already been set in Context (see JeeDeployUtil.setDeployTarget).
   * The target may be set by the caller, or by the helper methods of this
   * class that either set it from the most recent deployment target or
   * run a dialog for creating a new one.
   * @param context The command context.
   */
  protected static void deployPrebuiltJ2eeAsync(Context context)
  {
    abstractJ2eeAsync(JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE, false, context);
  }

  /**
   * Uses the given profile instead of the one found in the context.
   */
  protected static void assembleNdeployPrebuiltJ2eeAsync(Context context, Profile profile)
  {
    abstractJ2eeAsync(JeeDeploymentConstants.REMOTE_DEPLOY_ASSEMBLY_PREBUILT_SEQUENCE,
               true, context, profile);
  }

  /**
   * Register platforms that this DT handles.
   * @param platforms platforms that this DT handles
   */
  public static synchronized void registerPlatforms(Platform[] platforms)
  {
    // The set ignores duplicates and keeps registration order, which getSupportedPlatforms
    // returns.
    for (Platform p : platforms)
      supportedPlatforms_.add(p);
  }

  /**
   * Unregister platforms that this DT handles.
   * @param platforms platforms to remove
   */
  public static synchronized void unregisterPlatforms(Platform[] platforms)
  {
    for (Platform p : platforms)
      supportedPlatforms_.remove(p);
  }

  @Override
  public Platform[] getSupportedPlatforms()
  {
    // Returns a new array in registration order, or an empty one if nothing is registered.
    Platform[] set = new Platform[supportedPlatforms_.size()];
    int i = 0;
    for (Platform p : supportedPlatforms_)
      set[i++] = p;
    return set;
  }

  /**
   * Always runs the packaging sequence asynchronously and ignores "deploy-async". Failures are
   * printed and not rethrown.
   */
  private static void packageAsync(Context context)
  {
    LibraryArchiveProfile profile =
      (LibraryArchiveProfile)DeployUtil.getProfile(context);

    try
    {
      DeployShell dsh = LibraryArchiveProfileDt.getDeployShell(profile, context);
      Deployment.maybeShowLogPage();

      Object onDoneNotifyMgr = null;

      DeploymentManager.deploy(DeploymentConstants.PACKAGING_SEQUENCE,
                               dsh,
                               onDoneNotifyMgr);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Create and perform the given J2EE operation, asynchronously unless the
   * context property "deploy-async" says otherwise.
   * @param sequenceID The J2EE deploy operation
   * @param isAssembly Whether assembling is to be done
   * @param context The context to deploy
   */
  private static void abstractJ2eeAsync(int sequenceID, boolean isAssembly,
                                        Context context)
  {
    abstractJ2eeAsync(sequenceID, isAssembly, context, DeployUtil.getProfile(context));
  }

  /**
   * Failures are printed and not rethrown, so callers get no signal that the deploy did not start.
   */
  private static void abstractJ2eeAsync(int sequenceID, boolean isAssembly,
                                        Context context, Profile profile)
  {
    try
    {
      DeployShell dsh = getDeployShell(profile, context);

      if (isAssembly)
      {
        // The key is only set for assembly; otherwise it stays absent.
        dsh.put("isAssembly", Boolean.TRUE);
      }

      Object asyncFlagObj = context.getProperty("deploy-async");
      boolean async;
      if (asyncFlagObj != null)
      {
        // Only Boolean.TRUE selects async. Any other non-null value, such as Boolean.FALSE or the
        // string "true", runs synchronously.
        async = Boolean.TRUE.equals(asyncFlagObj);
      }
      else
        // -- The default is to run asynchronously
        async = true;

      Deployment.maybeShowLogPage();

      // A null notifier means no completion callback is registered.
      Object onDoneNotifyMgr = null;

      if (async)
        DeploymentManager.deploy(sequenceID, dsh, onDoneNotifyMgr);
      else
        DeploymentManager.deploy(sequenceID, dsh);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void setMostRecentDeployTarget(String target)
  {
    mostRecentDeployTargetName_ = target;
  }

  @Override
  public void setMostRecentDeployTarget(String target, Context ctx)
  {
    setMostRecentDeployTarget(target);
    // The item is rebuilt so that its label reflects the new target.
    _ctxDeployToMostRecent = getMostRecentMenuItem(DeployUtil.getProfile(ctx));
  }

  protected DeployMenuItem getMostRecentMenuItem(Profile profile)
  {
    return createDeployMenuItem("LibraryArchiveProfile.deployToMostRecent",
                                profile);
  }

  @Override
  public String getMostRecentDeployTarget()
  {
    // A name whose server has since been removed is reported as null.
    if (getMostRecentDeployTargetServer() != null)
    {
      return mostRecentDeployTargetName_;
    }
    return null;

  }

  @Override
  public AppServer getMostRecentDeployTargetServer()
  {
    if (mostRecentDeployTargetName_ == null)
      return null;

    AppServerManager asMgr = AppServerManager.getInstance();

    // The match is exact and case-sensitive, and the first match wins.
    for (String serverName : asMgr.list())
    {
      if (serverName.equals(mostRecentDeployTargetName_))
      {
        return asMgr.getAppServer(serverName);
      }
    }

    return null;
  }

  protected void setMostRecentTargetIntoContext(Context context)
  {
    // If no server matches, the context is left unchanged.
    AppServer server = getMostRecentDeployTargetServer();
    //Set the deployment target (returned by the AppServerManager)
    //into the context for deployment.
    if (server != null)
    {
      JeeDeployUtil.setDeployTarget(context, server);
      DeployUtil.setPlatform(context, server.getPlatform());
    }
  }

  protected boolean setNewDeployTarget(Context context, boolean replace)
  {
    // When replace is false, an existing target is kept and no wizard is shown.
    if ((JeeDeployUtil.getDeployTarget(context) != null) && (!replace))
      return true;

    // To create new appserver we need to run new appserver wizard.  first we need to find
    // supported appserver types for the given profile. acquire deployment profile.
    J2eeProfile profile = (J2eeProfile)DeployUtil.getProfile(context);

    // find out what kind of profile data class we have at hand. The supported appserver
    // types should be able to deploy the profile.
    Platform profilePlatform = profile.getPlatform();
    // A profile with no platform is matched against the default platform.
    if (profilePlatform == null)
    {
      profilePlatform= PlatformRegistry.getDefaultPlatform();
    }

    // acquire list of all Java EE appservers.
    Platform[] allJeePlatforms =
      PlatformRegistry.getPlatforms(PlatformType.JEE, true);
    // now narrow down the list by checking if their platform i.e. targetplatform supports
    // profile platform.
    ArrayList<Platform> temp = new ArrayList<Platform>();
    for (Platform platform : allJeePlatforms)
    {
      // Only specific Java EE platforms that support the profile's platform are offered in the
      // wizard.
      if (platform.getType() != PlatformType.JEE)
      {
        // the generic Java EE platform itself is skipped
        if (platform.supports(profilePlatform, null))
        {
          temp.add(platform);
        }
      }
    }
    // convert the ArrayList to Platform[]
    Platform[] allowedPlatforms = temp.toArray(new Platform[temp.size()]);

    /*
     Get the AppserverManager service. Give the list of suitable appservers
     to run-time new appserver wizard dialog. Upon successful creation of new appserver
     set the most recent target name so that later the shortcut menuitem can be
     used to deploy profile to the same AppServer.
    */
    AppServerManager mgr = AppServerManager.getInstance();

    // A null result means the wizard produced no server, so the caller skips the deploy.
    AppServer server = mgr.runNewAppServerWizardDialog(allowedPlatforms);
    if (server != null)
    {
      // The new server becomes the most recent target for the shortcut menu item.
      setMostRecentDeployTarget(server.getName());

      JeeDeployUtil.setDeployTarget(context, server);
    }
    else
      return false;
    return true;
  }

  /**
   * Updates the 'Deploy to' context menu.
   * @param context Context
   * @param deployAction Deploy action to attach with 'Deploy' menu item
   */
  protected void updateDeployToMenu(Context context, ActionListener deployAction)
  {
    // The profile in the context must be a PlatformDeployable for this cast to succeed.
    DeployMenuUpdater menuUpdater =
      new DeployMenuUpdater((PlatformDeployable)DeployUtil.getProfile(context),
                            _ctxDeployToMostRecent, _ctxDeployTo,
                            _ctxDeployToNewConnection, deployAction,
                            this);

    menuUpdater.update(context);
  }

  public Class getDataClass()
  {
    return (LibraryArchiveProfile.class);
  }

  protected String getSettingsDialogTitle()
  {
    return (JarArb.getString (37));
  }

  @Override
  protected boolean handleEventImpl(String cmdName, IdeAction action,
                                  oracle.ide.Context context)
  {
    // Every command handled here returns true, even when no deploy starts, so the event is not
    // passed on to the superclass.
    if (cmdName.equals("LibraryArchiveProfile.deployPrebuiltToRemote"))
    {
      //Attempt to set deploy target (if needed) and if successful, start deploy
      if (setNewDeployTarget(context, false))
      {
        LibraryArchiveProfileDt.deployPrebuiltJ2eeAsync(context);
      }

      return true;
    }

    if (cmdName.equals("LibraryArchiveProfile.deployToMostRecent"))
    {
      // The deploy runs even when no recent server is found, using whatever target the context
      // already holds.
      setMostRecentTargetIntoContext(context);
      LibraryArchiveProfileDt.deployJ2eeAsync(context);

      return true;
    }

    if (cmdName.equals("LibraryArchiveProfile.deployToNewConnection"))
    {
      //Attempt to set deploy target and if successful, start deploy
      if (setNewDeployTarget(context, true))
      {
        LibraryArchiveProfileDt.deployJ2eeAsync(context);
      }

      return true;
    }

    if (cmdName.equals("LibraryArchiveProfile.deployToJarFile"))
    {
      // Packaging ignores the "deploy-async" property.
      LibraryArchiveProfileDt.packageAsync (context);
      return true;
    }

    return super.handleEventImpl(cmdName, action, context);
  }
}
