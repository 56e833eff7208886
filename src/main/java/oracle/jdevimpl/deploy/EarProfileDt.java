/*
 * Supplies the EAR flavour of the J2EE deployment profile type: how such profiles are labelled,
 * created, edited, stored in XML and deployed. Commands arrive as names; getLabelForCommand maps
 * each to a display string, and handleEventImpl redirects a JAR deploy request to the EAR deploy
 * command before handing it to the superclass. addDeploymentSubmenu first builds the context menu
 * items into inherited fields, then adds them to the profile submenu and has the superclass fill
 * the "deploy to" list with an Action that starts an asynchronous J2EE deployment. New profiles
 * get an EAR file named after the profile inside the container's deploy output directory.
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
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdevimpl.deploy.ear.EarEditor;
import oracle.jdevimpl.deploy.res.EarArb;

/**
 * A DeployableTechnology implementation which implements the J2EE EAR
 * deployment technology.
 */
class EarProfileDt extends J2eeProfileDt {
    /**
     * Constructor.
     */
    EarProfileDt() { }

    /**
     * The default command is the same string as DT_DEPLOY_CMD, so a profile with no explicit
     * command deploys to an EAR file.
     */
    protected String getDefaultCommand() {
        return "J2eeProfile.deployToEarFile";
    }

    @Override
    protected String getLabelForCommand(String commandName) {
        String cmdName = commandName;
        // Anything after the first "|" is dropped before matching, so
        // "J2eeProfile.deployToEarFile|x" is labelled like "J2eeProfile.deployToEarFile".
        if (commandName.indexOf("|") != -1) {
            cmdName = commandName.substring(0,commandName.indexOf("|"));
        }

        if (cmdName.equals("J2eeProfile.deployToMostRecent")) {
            // The label includes the recorded target name when one exists, otherwise a fixed
            // string is used.
            String target = getMostRecentDeployTarget();
            if (target != null) {
                return DeployArb.format(49, target);
            } else {
                return DeployArb.getString(50);
            }
        } else if (cmdName.equals("J2eeProfile.deployToNewConnection")) {
            return DeployArb.getString(53);
        } else if (cmdName.equals("J2eeProfile.deployToEarFile")) {
            return EarArb.getString(19);
        } else if (cmdName.equals("ArchiveProfile.settingsDialog")) {
            return DeployArb.getString(55);
        } else if (cmdName.equals("ArchiveProfile.deployToJarFile")) {
            return DeployArb.getString(19);
        }
        // Unrecognised commands get no label.
        return null;
    }

    /**
     * This method launches the editor dialog that the user interacts with
     * to set up the deployment profile.
     */
    protected boolean launchDialog(Context context, Profile profile) {
        // Assumes the profile is an EarProfile; the dialog is shown and true is returned
        // regardless of what the user does in it.
        EarEditor editor =
            new EarEditor((EarProfile) profile, context);
        editor.showDialog();
        return true;
    }

    public Class getDataClass() {
        return EarProfile.class;
    }

    public String getXMLRootElement() {
        return "ear-deployment";
    }

    public String getXMLNamespaceURI() {
        // The namespace and root element above together identify EAR profiles in stored XML.
        return XMLUtil.toNamespaceURI("deploy/j2ee-ear");
    }

    public Icon getIcon() {
        return DeployArb.getIcon(34);
    }

    public String getShortLabel() {
        return GalleryArb.getString(121);
    }

    public String getLongLabel() {
        return GalleryArb.getString(122);
    }

    protected String[] getTechnologyKeys() {
        return new String[] { "J2EE" };
    }

    public String getDisplayName() {
        return EarArb.getString(17);
    }

    protected String getDefaultProfileName() {
        return EarArb.getString(18);
    }

    /**
     * EAR profiles can be created for a whole application but not for a single project.
     */
    public boolean supportsApplicationLevelCreation() {
        return true;
    }

    public boolean supportsProjectLevelCreation() {
        return false;
    }

    protected Profile newProfileInstance(DataContainer container, String profileName) {
        // For a profile named "app" in a container whose output directory is D, the EAR URL
        // becomes D/app.ear, and the application name and profile name are both set to "app".
        EarProfile earProfile = (EarProfile)ArchiveProfile.newDefaultArchiveProfile(getDataClass());
        URL deployOutputDir = Deployment.getDeployOutputDir(container.getURL(), container.getClass());
        URL earURL = URLFactory.newURL(deployOutputDir, profileName + ".ear");
        earProfile.setEarURL(earURL);
        earProfile.setEnterpriseAppName(profileName);
        earProfile.setName(profileName);
        return earProfile;
    }

    @Override
    public void addDeploymentSubmenu(Context menuContext, JMenu profileSubMenu) {
        // A copy of the menu context is used, so the profile lookup, the Action and
        // updateDeployToMenu all work on a context separate from the caller's.
        Context context = new Context(menuContext);
        Action deployAction = new Action(context);
        // This must run before the adds below because it creates the menu items they reference;
        // the new-connection item it creates is not added here directly.
        initializeContextMenuItems(menuContext,
                                   (EarProfile)DeployUtil.getProfile(context));

        // Add items to the menu
        profileSubMenu.add(_ctxDeployToMostRecent.menuItem);
        profileSubMenu.add(_ctxDeployTo);
        profileSubMenu.add(_ctxDeployToEarFile.menuItem);

        // Runs after the fixed items are added, filling the "deploy to" submenu and wiring
        // deployAction to the targets.
        updateDeployToMenu(context, deployAction);
    }

    @Override
    protected DeployMenuItem getMostRecentMenuItem(Profile profile) {
        return createDeployMenuItem("J2eeProfile.deployToMostRecent", profile);
    }

    @Override
    protected boolean handleEventImpl(String cmdName, IdeAction action, Context context) {

        // A 'deploy to jar file' request is handled as deploy to EAR file
        if (cmdName.equals("ArchiveProfile.deployToJarFile")) {
            // Rewriting the name before delegating means a JAR deploy on an EAR profile produces
            // the EAR file.
            cmdName = EarProfileDt.DT_DEPLOY_CMD;
        }
        return super.handleEventImpl(cmdName, action, context);
    }

    //
    // Private inner classes
    //

    /**
     * This is the ActionListener that is used to initiate deployment
     */
    private final class Action implements ActionListener {
        // -----------------------------------------------------------------
        // Instance Variables
        // -----------------------------------------------------------------

        private final Context _context;

        // -----------------------------------------------------------------
        // Constructors
        // -----------------------------------------------------------------

        Action(Context context) {
            // The context is captured once, so every deployment started by this listener uses the
            // context built when the submenu was created.
            _context = context;
        }

        // -----------------------------------------------------------------
        // Methods
        // -----------------------------------------------------------------

        public void actionPerformed(ActionEvent e) {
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
            // The submenu's label and weight are both read from the shared deployment resource
            // strings.
            _ctxDeployTo = Ide.getMenubar().createSubMenu(
                      DeployArb.getString(51),
                      DeployArb.getInteger(52));
            _ctxDeployToNewConnection = createDeployMenuItem("J2eeProfile.deployToNewConnection",
                                                             profile);
            // Uses DT_DEPLOY_CMD, the same command that handleEventImpl substitutes for JAR deploy
            // requests.
            _ctxDeployToEarFile = createDeployMenuItem(DT_DEPLOY_CMD,
                                                       profile);
    }

    //
    // Constants
    //

    /**
     * The deployable technology command to deploy project contents to an
     * EAR file.
     */
    private static final String DT_DEPLOY_CMD = "J2eeProfile.deployToEarFile";
}
