/*
 * Supplies the EJB flavour of the J2EE deployment profile type, with the same label, creation,
 * editing and XML hooks as the other J2EE profile types, plus a redeploy command. handleEventImpl
 * treats the redeploy command itself: it asks EjbRedeployPanel for redeploy information, points
 * the context at the profile's default connection when one is set, and starts an asynchronous
 * redeploy; every other command goes to the superclass. The context submenu offers most-recent,
 * deploy-to, JAR, EAR and redeploy items, built by initializeContextMenuItems before they are
 * added. New profiles get both a JAR and an EAR file in the container's deploy output directory.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DataContainer;
import oracle.ide.net.URLFactory;
import oracle.ide.resource.GalleryArb;
import oracle.ide.xml.XMLUtil;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.deploy.ejb.EjbEditor;
import oracle.jdevimpl.deploy.ejb.EjbRedeployPanel;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * A DeployableTechnology implementation which implements the J2EE EJB
 * deployment technology.
 */
class EjbProfileDt extends J2eeProfileDt {
    /**
     * Created together with the other context items and added as the last entry of the profile
     * submenu.
     */
    protected DeployMenuItem _ctxEjbRedeploy;

    /**
     * Constructor.
     */
    EjbProfileDt() { }

    /**
     * The default command deploys to a JAR file, whereas redeploy and EAR deployment are separate
     * commands.
     */
    protected String getDefaultCommand() {
        return "ArchiveProfile.deployToJarFile";
    }

    /**
     * Unlike the EAR version, the command name is matched whole with no "|" suffix stripped, so a
     * suffixed name gets no label.
     */
    protected String getLabelForCommand(String commandName) {
        if (commandName.equals("J2eeProfile.deployToMostRecent")) {
            String target = getMostRecentDeployTarget();
            if (target != null) {
                return DeployArb.format(49, target);
            } else {
                return DeployArb.getString(50);
            }
        } else if (commandName.equals("J2eeProfile.deployToNewConnection")) {
            return DeployArb.getString(53);
        } else if (commandName.equals("ArchiveProfile.deployToJarFile")) {
            // JAR and EAR deployment have separate EJB-specific labels, and any command not listed
            // returns null.
            return EjbArb.getString(115);
        } else if (commandName.equals("J2eeProfile.deployToEarFile")) {
            return EjbArb.getString(116);
        } else if (commandName.equals("ArchiveProfile.settingsDialog")) {
            return DeployArb.getString(55);
        } else if (commandName.equals("EjbProfile.redeployEjb")) {
            return EjbArb.getString(117);
        }

        return null;
    }

    /**
     * This method launches the editor dialog that the user interacts with
     * to set up the deployment profile.
     */
    protected boolean launchDialog(Context context, Profile profile) {
        EjbEditor editor =
            new EjbEditor((EjbProfile) profile, context);
        editor.showDialog();
        return true;
    }

    protected boolean handleEventImpl(String cmdName, IdeAction action,
                                      Context context) {

        // The profile is cast to EjbProfile before the command is checked, so this cast runs for
        // every command, not only redeploy.
        EjbProfile profile = (EjbProfile) DeployUtil.getProfile(context);

        if (cmdName.equals(DT_REDEPLOY_CMD)) {
            String serverName;
            // Nothing is redeployed when getRedeployInfo returns false, but the command is still
            // reported as handled.
            if (EjbRedeployPanel.getRedeployInfo(profile)) {
                serverName = profile.getDefaultConnection();
                // With no default connection the context is left untouched and the redeploy uses
                // whatever platform and target it already holds.
                if (serverName != null) {
                    AppServer appServer = AppServerManager.getInstance().getAppServer(serverName);
                    //update context with platform
                    DeployUtil.setPlatform(context, appServer.getPlatform());
                    // The platform and target come from the same registered server, so they always
                    // agree.
                    JeeDeployUtil.setDeployTarget(context, appServer);
                }

                redeployJ2eeAsync(context);
            }
            return true;
        }
        else {
            // Every command other than redeploy, including JAR and EAR deployment, takes the
            // superclass path.
            return super.handleEventImpl(cmdName, action, context);
        }

    }

    public Class getDataClass() {
        return EjbProfile.class;
    }

    public String getXMLRootElement() {
        return "ejb-deployment";
    }

    public String getXMLNamespaceURI() {
        return XMLUtil.toNamespaceURI("deploy/j2ee-ejb-jar");
    }

    public Icon getIcon() {
        return DeployArb.getIcon(35);
    }

    public String getShortLabel() {
        return GalleryArb.getString(123);
    }

    public String getLongLabel() {
        return GalleryArb.getString(124);
    }

    protected String[] getTechnologyKeys() {
        return new String[] { "EJB" };
    }

    public String getDisplayName() {
        return EjbArb.getString(113);
    }

    protected String getDefaultProfileName() {
        return EjbArb.getString(114);
    }

    protected Profile newProfileInstance(DataContainer container, String profileName) {
        EjbProfile ejbProfile = (EjbProfile)ArchiveProfile.newDefaultArchiveProfile(getDataClass());
        // Unlike the EAR version, the output directory is found from the container URL alone.
        URL deployOutputDir = Deployment.getDeployOutputDir(container.getURL());
        URL jarURL = URLFactory.newURL(deployOutputDir, profileName + ".jar");
        ejbProfile.setJarURL(jarURL);
        // For a profile named "beans" in output directory D, the JAR goes to D/beans.jar and the
        // EAR to D/beans.ear, and the application and profile names are both "beans".
        URL earURL = URLFactory.newURL(deployOutputDir, profileName + ".ear");
        ejbProfile.setEarURL(earURL);
        ejbProfile.setEnterpriseAppName(profileName);
        ejbProfile.setName(profileName);
        return ejbProfile;
    }

    public void addDeploymentSubmenu(Context menuContext, JMenu profileSubMenu) {
        // The profile comes from a copy of the menu context, and that copy is what the Action and
        // updateDeployToMenu use.
        Context context = new Context(menuContext);
        Action deployAction = new Action(context);
        initializeContextMenuItems(menuContext, (EjbProfile)DeployUtil.getProfile(context));

        profileSubMenu.add(_ctxDeployToMostRecent.menuItem);
        profileSubMenu.add(_ctxDeployTo);
        profileSubMenu.add(_ctxDeployToJarFile.menuItem);
        profileSubMenu.add(_ctxDeployToEarFile.menuItem);

        // The redeploy item follows the deploy items; the order of these adds is the order shown
        // in the menu.
        profileSubMenu.add(_ctxEjbRedeploy.menuItem);

        updateDeployToMenu(context, deployAction);
    }

    protected DeployMenuItem getMostRecentMenuItem(Profile profile) {
        return createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
    }

    public boolean addToApplicationAssemblyOnProfileAutogen() {
        return true;
    }

    /**
     * This is the ActionListener that is used to initiate deployment
     */
    private class Action implements ActionListener {
        // -----------------------------------------------------------------
        // Instance Variables
        // -----------------------------------------------------------------

        private final Context _context;

        // -----------------------------------------------------------------
        // Constructors
        // -----------------------------------------------------------------

        Action(Context context) {
            _context = context;
        }

        // -----------------------------------------------------------------
        // Methods
        // -----------------------------------------------------------------

        public void actionPerformed(ActionEvent e) {
            // Deployment runs asynchronously with the context captured when the submenu was built.
            deployJ2eeAsync(_context);
        }
    }

    //
    // Private methods
    //

    private void initializeContextMenuItems(Context menuContext,
                                            Profile profile) {
            // Set up deploy to menu items, sub menu
            _ctxDeployToMostRecent = createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
            _ctxDeployTo =
                      Ide.getMenubar().createSubMenu(DeployArb.getString(51),
                                                     DeployArb.getInteger(52));
            // The new-connection item is created here but, as in the EAR version, not added to the
            // submenu directly.
            _ctxDeployToNewConnection = createDeployMenuItem("J2eeProfile.deployToNewConnection",
                                                    profile);

            // Set up extended deploy menu items
            _ctxDeployToJarFile = createDeployMenuItem("ArchiveProfile.deployToJarFile",
                                                       profile);
            _ctxDeployToEarFile = createDeployMenuItem("J2eeProfile.deployToEarFile",
                                                       profile);

            // Set up ejb redeploy item
            _ctxEjbRedeploy = createDeployMenuItem(DT_REDEPLOY_CMD,
                                                   profile);
    }

    //
    // Constants
    //

    /**
     * The deployable technology command to redeploy an EJB
     */
    private static final String DT_REDEPLOY_CMD = "EjbProfile.redeployEjb";

}
