/*
 * Describes the WAR deployment profile type to the deployment framework. It supplies the profile's
 * labels, icon, XML root element and namespace, and its technology keys. It creates new profiles
 * whose .war and .ear output URLs sit in the container's deployment output directory, and opens
 * WarEditor for settings. For a profile's context menu, addDeploymentSubmenu first builds fresh
 * menu items through initializeContextMenuItems and then adds them. The Deploy To submenu gets an
 * Action listener that starts an asynchronous J2EE deployment on a copied context.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.resource.GalleryArb;
import oracle.ide.xml.XMLUtil;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.deploy.war.WarEditor;

class WarProfileDt extends J2eeProfileDt
{
  protected String getDefaultCommand()
  {
    return "ArchiveProfile.deployToJarFile";
  }

  /**
   * The most-recent command includes the last target's name when one is known: for a target "T",
   * the label is resource 49 formatted with "T", and otherwise it is fixed resource 50. Any
   * command not matched here falls through to the superclass label.
   */
  protected String getLabelForCommand(String command)
  {
    if (command.equals("J2eeProfile.deployToMostRecent"))
    {
      String target = getMostRecentDeployTarget();
      if (target != null)
      {
        return DeployArb.format(49, target);
      }
      return DeployArb.getString(50);
    }
    if (command.equals("ArchiveProfile.deployToJarFile"))
    {
      return WarArb.getString(224);
    }
    if (command.equals("J2eeProfile.deployToEarFile"))
    {
      return WarArb.getString(225);
    }
    else if (command.equals("ArchiveProfile.settingsDialog"))
    {
      return DeployArb.getString(55);
    }
    return super.getLabelForCommand(command);
  }

  /**
   * The editor gets the project's HTML root directory from its J2EE settings. The dialog's outcome
   * is not examined, so this always returns true.
   */
  protected boolean launchDialog(Context ctx, Profile profile)
  {
    Project project = ctx.getProject();
    J2eeSettings j2eeSettings = J2eeSettings.getInstance(project);

    WarEditor wp =
      new WarEditor((WarProfile)profile, ctx,
                    j2eeSettings.getHtmlRootDirectory());
    wp.showDialog();
    return true;
  }

  public Class getDataClass()
  {
    return WarProfile.class;
  }

  public String getXMLRootElement()
  {
    return "web-app-deployment";
  }

  public String getXMLNamespaceURI()
  {
    return XMLUtil.toNamespaceURI("deploy/j2ee-war");
  }

  public Icon getIcon()
  {
    return DeployArb.getIcon(39);
  }

  public String getShortLabel()
  {
    return GalleryArb.getString(133);
  }

  public String getLongLabel()
  {
    return GalleryArb.getString(134);
  }

  protected String[] getTechnologyKeys()
  {
    return new String[] { "JSP" };
  }

  public String getDisplayName()
  {
    return WarArb.getString(226);
  }

  protected String getDefaultProfileName()
  {
    return WarArb.getString(227);
  }

  /**
   * WAR profiles need no extra setup after creation.
   */
  protected void finishCreation(Context profileContext, Profile profile)
  {
    /* nothing to do */
  }

  /**
   * Both output URLs are derived from the profile name. For the name "webapp1", the archive
   * becomes <output dir>/webapp1.war and the EAR becomes <output dir>/webapp1.ear. The enterprise
   * application name and the profile name are also set to "webapp1".
   */
  protected Profile newProfileInstance(DataContainer container,
                                       String profileName)
  {
    WarProfile profile = (WarProfile)
      ArchiveProfile.newDefaultArchiveProfile(getDataClass());

    // Archive URL on the War Profile is "deployment output directory/
    // <profile name>.war"
    URL defDeployOutputDir = Deployment.getDeployOutputDir(
                                container.getURL());
    URL jarUrl = URLFactory.newURL(defDeployOutputDir, profileName + ".war");
    profile.setJarURL(jarUrl);

    // EAR URL on the War Profile is "deployment output directory/
    // <profile name>.ear"
    URL earURL = URLFactory.newURL(defDeployOutputDir, profileName + ".ear");
    profile.setEarURL(earURL);

    profile.setEnterpriseAppName(profileName);
    profile.setName(profileName);
    return profile;
  }

  public void addDeploymentSubmenu(
    Context menuContext, JMenu profileSubMenu)
  {
    // A copy of the menu context is used so that the listener and the profile lookup share one
    // context of their own.
    Context actionContext = new Context(menuContext);
    Action action = new Action(actionContext);

    WarProfile profile =
       (WarProfile)DeployUtil.getProfile(actionContext);
    // This must run before the adds below, because it assigns the menu-item fields that they read.
    initializeContextMenuItems(menuContext, profile);
    
    profileSubMenu.add(_ctxDeployToMostRecent.menuItem);
    profileSubMenu.add(_ctxDeployTo);
    profileSubMenu.add(_ctxDeployToJarFile.menuItem);

    // Called only after the items are in the submenu, with the same copied context and the
    // listener that deploys it.
    updateDeployToMenu(actionContext, action);
  }
  
  protected DeployMenuItem getMostRecentMenuItem(Profile profile)
  {
    return createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
  }
  
  public boolean addToApplicationAssemblyOnProfileAutogen()
  {
    return true;
  }
  
  /**
   * Keeps the context it was built with, so a menu click deploys that captured context and not
   * anything carried by the event.
   */
  private class Action implements ActionListener
  {
    Action(Context ctx)
    {
      _context = ctx;
    }
    
    public void actionPerformed(ActionEvent e)
    {
      deployJ2eeAsync(_context);
    }
    
    private final Context _context;
  }
  
  /**
   * Called on every submenu build, so each item is recreated for the profile currently in the
   * context. The Deploy To submenu takes its label and integer value from DeployArb resources 51
   * and 52.
   */
  private void initializeContextMenuItems(Context menuContext,
    Profile profile)
  {
    _ctxDeployToMostRecent =
      createDeployMenuItem("J2eeProfile.deployToMostRecent",
                           profile);

    _ctxDeployTo =
      Ide.getMenubar().createSubMenu(DeployArb.getString(51),
                            DeployArb.getInteger(52));
    _ctxDeployToNewConnection =
      createDeployMenuItem("J2eeProfile.deployToNewConnection",
                           profile);
    _ctxDeployToJarFile =
      createDeployMenuItem("ArchiveProfile.deployToJarFile",
                           profile);
  } 

  
}
