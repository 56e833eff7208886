/*
 * Handles the context-menu deploy commands for Java EE deployment profiles and turns each into a
 * deployment sequence run by DeploymentManager. handleEventImpl maps a command to one of the
 * static *Async helpers, which all lead to abstractJ2eeAsync. That method gets a DeployShell for
 * the profile, marks assembly runs, and picks the asynchronous or synchronous deploy overload from
 * the context. The most recent target name, its menu item and the registered platforms are static,
 * so every instance and subclass shares them. Before a remote deploy, handleEventImpl puts a
 * target server into the context through setNewDeployTarget or setMostRecentTargetIntoContext.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;

/**
 * Abstract superclass for the deployment tools that handles general deploy
 * actions for J2EE projects.
 */
public abstract class J2eeProfileDt
  extends ArchiveProfileDt
  implements JeeDeployableDt
{
  // Constants for events and menu items
  static final String J2EE_TECHNOLOGY_SCOPE = "J2EE"; 
  /**
   * Holds only the server name, not the AppServer; the server is looked up again on each read, so
   * a deleted connection simply yields null.
   */
  protected static String mostRecentDeployTargetName_ = null;
  /**
   * A LinkedHashSet keeps registration order and drops duplicates, so getSupportedPlatforms
   * returns platforms in the order they were first added.
   */
  private static final LinkedHashSet<Platform> supportedPlatforms_ = new LinkedHashSet<Platform>();

  /**
   * Static while the other menu items are per instance, so a rebuild through
   * setMostRecentDeployTarget replaces the item seen by every instance.
   */
  protected static DeployMenuItem _ctxDeployToMostRecent;
  protected JMenu _ctxDeployTo;
  protected DeployMenuItem _ctxDeployToNewConnection;
  protected DeployMenuItem _ctxDeployToEarFile;
  protected DeployMenuItem _ctxSettings;
  protected DeployMenuItem _ctxDeployPrebuiltRemote;

  /**
   * Return the localized text to show on the context menu for a command.
   */
  @Override
  protected String getLabelForCommand(String commandName)
  {
    // Only these two commands get labels here; any other command falls through to the superclass
    // lookup.
    if (commandName.equals("J2eeProfile.deployToNewConnection"))
    {
      return DeployArb.getString(53);
    }
    if (commandName.equals("J2eeProfile.deployPrebuiltToRemote"))
    {
      return DeployArb.getString(47);
    }
    return super.getLabelForCommand(commandName);
  }

  // Invoked any time a deployment is triggered
  protected static void packageJ2eeAsync(Context context)
  {
    // Packaging is the one sequence here built from the non-JEE constants class, and it is not
    // flagged as an assembly.
    abstractJ2eeAsync(oracle.jdeveloper.deploy.DeploymentConstants.PACKAGING_SEQUENCE, false, context);
  }

  protected static void assembleJ2eeAsync(Context context)
  {
    // Assembly, remote deploy, remote redeploy and the assemble-then-deploy-prebuilt sequence set
    // the isAssembly flag; packaging and plain prebuilt deploy do not.
    abstractJ2eeAsync(oracle.jdeveloper.deploy.JeeDeploymentConstants.ASSEMBLY_SEQUENCE, true, context);
  }

  protected static void deployJ2eeAsync(Context context)
  {
    abstractJ2eeAsync(oracle.jdeveloper.deploy.JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE, true, context);
  }

  protected static void redeployJ2eeAsync(Context context)
  {
    abstractJ2eeAsync(oracle.jdeveloper.deploy.JeeDeploymentConstants.REMOTE_REDEPLOY_SEQUENCE, true, context);
  }

  protected static void deployPrebuiltJ2eeAsync(Context context)
  {
    abstractJ2eeAsync(JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE, false, context);
  }
  
  protected static void assembleNdeployPrebuiltJ2eeAsync(Context context, Profile profile)
  {
    abstractJ2eeAsync(JeeDeploymentConstants.REMOTE_DEPLOY_ASSEMBLY_PREBUILT_SEQUENCE, true, context, profile );
  }
  
  /**
   * Synchronized with unregisterPlatforms so concurrent registrations do not interleave; adding a
   * platform that is already present changes neither the set nor its order.
   */
  public static synchronized void registerPlatforms(Platform[] platforms)
  {
    for (Platform p:platforms)
    {
      supportedPlatforms_.add(p);
    }
  }
  
  /**
   * Removing a platform that was never registered is a no-op.
   */
  public static synchronized void unregisterPlatforms(Platform[] platforms)
  {
    for (Platform p:platforms)
    {
      supportedPlatforms_.remove(p);
    }
  }

  /**
   * Copies the shared set into a new array on each call, so callers can change the array without
   * touching the registry.
   */
  @Override
  public Platform[] getSupportedPlatforms() 
  {
    Platform[] set = new Platform[supportedPlatforms_.size()];
    int i = 0;
    for (Platform p:supportedPlatforms_)
    {
      set[i++] = p;
    }
    
    return(set);
  }
  
  /**
   * Reads the profile from the context; the four-argument form is used directly only when the
   * caller already holds the profile.
   */
  private static void abstractJ2eeAsync(int sequenceID, boolean isAssembly, Context context)
  {
    abstractJ2eeAsync(sequenceID, isAssembly, context, DeployUtil.getProfile(context));
  }
  

  /**
   * Any exception from building the shell or starting the deploy is printed and swallowed, so
   * callers never learn of the failure.
   */
  private static void abstractJ2eeAsync(int sequenceID, boolean isAssembly, Context context, Profile profile)
  {
    try
    {
      
      DeployShell dsh = getDeployShell(profile, context);
      // The key is put only for assembly runs; for the others it is left unset rather than set to
      // FALSE.
      if (isAssembly)
        dsh.put("isAssembly", Boolean.TRUE);
      
      // not synchronous if the flag exists and is not true.
      Object asyncFlagObj = context.getProperty("deploy-async");
      boolean async;
      if (asyncFlagObj != null)
      {
        async = Boolean.TRUE.equals(asyncFlagObj);
      }
      else
      {
        async = true;
      }        
      
      // Runs before the deploy starts so the log page can exist before the sequence begins.
      Deployment.maybeShowLogPage();
      if (async)
      {
        // The asynchronous path uses the three-argument overload with a null third argument; the
        // synchronous path uses the two-argument one.
        DeploymentManager.deploy(sequenceID, dsh, null);
      }
      else
      {
        DeploymentManager.deploy(sequenceID, dsh);
      }
    }
    catch (Exception e)
    {
      // No dialog for these
      e.printStackTrace();
    }
  }

  /**
   * Writes the static name, so the new value is seen by every J2eeProfileDt instance.
   */
  public void setMostRecentDeployTarget(String target)
  {
    mostRecentDeployTargetName_ = target;
  }

  @Override
  public void setMostRecentDeployTarget(String target, Context context)
  {
    setMostRecentDeployTarget(target);
    // The menu item is rebuilt for the profile in the given context; with the base
    // getMostRecentMenuItem this sets the shared item to null.
    _ctxDeployToMostRecent = getMostRecentMenuItem(DeployUtil.getProfile(context));
  }

  /**
   * Indicates which menu item to use for "Deploy to Most Recent".
   */
  protected DeployMenuItem getMostRecentMenuItem(final Profile profile)
  {
    // Subclasses override this to supply a real item; the base returns null.
    return(null);
  }

  @Override
  public String getMostRecentDeployTarget()
  {
    // Returns the stored name only when a server with that exact name still exists, so a removed
    // connection reads as null.
    if (getMostRecentDeployTargetServer() != null)
    {
      return(mostRecentDeployTargetName_);
    }
    return null;
  }

  @Override
  public AppServer getMostRecentDeployTargetServer()
  {
    // No target has been recorded yet, so there is nothing to look up.
    if (mostRecentDeployTargetName_ == null)
    {
      return(null);
    }
    
    AppServerManager asMgr = AppServerManager.getInstance();

    // Exact, case-sensitive match on the connection name; a target named "Dev" does not match a
    // server listed as "dev".
    for (String serverName : asMgr.list())
    {
      if (serverName.equals(mostRecentDeployTargetName_))
      {
        return(asMgr.getAppServer(serverName));
      }
    }
    return(null);
  }

  protected void setMostRecentTargetIntoContext(Context context)
  {
    final AppServer server = getMostRecentDeployTargetServer();
    // With no valid most-recent server the context is left unchanged.
    if (server != null)
    {
      JeeDeployUtil.setDeployTarget(context, server);
      DeployUtil.setPlatform(context, server.getPlatform());
    }
  }

  /**
   * Raises up the wizard dialog to create a new deployment target. Sets it as
   * the deployment profile target if successful.
   * 
   * @param context
   * @param replace if true, replace any existing target in the context
   * with the new one
   * @return true if new target was added into the context; false if the dialog was cancelled.
   */
  protected boolean setNewDeployTarget(final Context context, 
                                       boolean replace)
  {
    // With replace false and a target already in the context, the wizard is skipped and true is
    // returned, as for the prebuilt deploy command.
    if (JeeDeployUtil.getDeployTarget(context) != null && !replace)
    {
      return true;
    }
    // Casts without checking, so the context's profile must be a J2eeProfile.
    final J2eeProfile profile = (J2eeProfile) DeployUtil.getProfile(context);
    final AppServerManager mgr = AppServerManager.getInstance();
    final Platform[] allowedPlatforms;
    {
      // show only 1) compatible app servers and 2) JavaEE app servers
      Platform profilePlatform = profile.getPlatform();
      // A profile with no platform is checked against the registry's default platform instead.
      if ( profilePlatform == null ) {
          profilePlatform = PlatformRegistry.getDefaultPlatform();
      }
      // Candidates come from the JEE platform query with true as its second argument; the filter
      // below narrows them further.
      final Platform [] allJeePlatforms = PlatformRegistry.getPlatforms(PlatformType.JEE, true);
      final ArrayList <Platform> temp = new ArrayList<Platform>();
      for ( Platform platform : allJeePlatforms ) {
          // Entries whose type is the generic JEE type are skipped, so only server-specific
          // platforms can be offered.
          if ( platform.getType() == PlatformType.JEE ) {
              continue;
          } 
          // A platform is offered only if it supports the profile's platform; the second argument
          // is passed as null.
          if ( platform.supports(profilePlatform, null)) {
              temp.add(platform);
          }
      }
      allowedPlatforms = temp.toArray(new Platform[temp.size()]);      
    }
    // Opens the new-server wizard limited to the filtered platforms; a null result means the user
    // cancelled.
    final AppServer target = mgr.runNewAppServerWizardDialog(allowedPlatforms);
    if (target == null)
    {
      return(false);
    }
    
    // The new server becomes the shared most recent target before it is stored in the context as
    // the deploy target.
    setMostRecentDeployTarget(target.getName());
    JeeDeployUtil.setDeployTarget(context, target);
    return(true);
  }

  /**
   * Update deploy-to menu items based on current set of deploy targets.
   * 
   * @param context
   * @param deployAction for use by DeployMenuUpdater
   */
  protected void updateDeployToMenu(Context context, final ActionListener deployAction)
  {
    // Casts the context's profile to PlatformDeployable and hands the current menu fields and this
    // tool to the updater, which fills the deploy-to menu.
    DeployMenuUpdater menuUpdater = new DeployMenuUpdater((PlatformDeployable) DeployUtil
        .getProfile(context), _ctxDeployToMostRecent, _ctxDeployTo, _ctxDeployToNewConnection,
        deployAction, this);
    menuUpdater.update(context);
  }

  /**
   * Actual event handling routine.
   */
  @Override
  protected boolean handleEventImpl(String cmdName, IdeAction action, Context context)
  {
    // Uses replace false, so an existing target in the context is reused without opening the
    // wizard.
    if (cmdName.equals("J2eeProfile.deployPrebuiltToRemote"))
    {
      if (setNewDeployTarget(context, false))
      {
        Profile profile = DeployUtil.getProfile(context);
        // EAR, connector and WAR profiles deploy their prebuilt archive directly; any other
        // profile is assembled first and then deployed.
        if ( profile instanceof EarProfile ||
             profile instanceof ConnectorProfile ||
             profile instanceof WarProfile ) {
            deployPrebuiltJ2eeAsync( context );
        } else {
            assembleNdeployPrebuiltJ2eeAsync(context, profile);
        }
      }
      return(true);
    }
    // If no most-recent server is found, the context keeps whatever target it already had and the
    // deploy still starts.
    if (cmdName.equals("J2eeProfile.deployToMostRecent"))
    {
      setMostRecentTargetIntoContext(context);
      deployJ2eeAsync(context);
      return(true);
    }
    else if (cmdName.equals("J2eeProfile.deployToNewConnection"))
    {
      // Always opens the wizard, replacing any target already in the context; cancelling it skips
      // the deploy.
      if (setNewDeployTarget(context, true))
        deployJ2eeAsync(context);
      return(true);
    }
    else if (cmdName.equals("J2eeProfile.deployToEarFile"))
    {
      // This command runs only the assembly sequence and puts no target into the context.
      assembleJ2eeAsync(context);
      return(true);
    }
    else
    {
      // Not handled locally, pass up
      return(super.handleEventImpl(cmdName, action, context));
    }
  }

}
