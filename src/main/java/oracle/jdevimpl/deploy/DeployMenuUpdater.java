/*
 * Rebuilds the "deploy to" submenu for one deployable profile, and runs deployment when the user
 * picks a server from it. Each call to update clears the submenu, adds one entry per registered
 * application server whose platform matches the deployable's platform (or every server when the
 * platform is null), sorted by name, and then enables or disables the shared "most recent" action.
 * It finishes by adding the optional new-connection item. Each server entry gets a ContextUpdater,
 * which writes the profile, data container, platform and chosen target into the shared Context. It
 * then records that target as the most recent one and passes the event on to the shared deploy
 * action.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.MenuManager;
import oracle.ide.model.DataContainer;
import oracle.ide.resource.IdeIcons;
import oracle.ide.util.ModelUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;

public class DeployMenuUpdater {

    /**
     * The deployable supplies the platform used to filter servers, and profileDt_ both reports and
     * stores the most recent deploy target name; all six references are fixed at construction and
     * reused on every update.
     */
    protected final PlatformDeployable deployable_;
    protected final DeployMenuItem     deployToMostRecent_;
    protected final DeployMenuItem     deployToNewConnection_;
    protected final ActionListener     deployAction_;
    protected final JMenu              deployTo_;
    protected final JeeDeployableDt    profileDt_;

    // Menu section weights
    protected final float SECTION_ONE = 1.0f;
    protected final float SECTION_TWO = 2.0f;

    public DeployMenuUpdater(PlatformDeployable deployable, DeployMenuItem deployToMostRecent, JMenu deployTo, DeployMenuItem deployToNewConnection, ActionListener deployAction, JeeDeployableDt profileDt) {
        deployable_           = deployable;
        deployToMostRecent_   = deployToMostRecent;
        deployTo_             = deployTo;
        deployToNewConnection_= deployToNewConnection;
        deployAction_         = deployAction;
        profileDt_            = profileDt;
    }


    /**
     * Updates the deploy to menu with all the deploy targets, most recent
     * target and new connection item.
     * 
     * @param context
     */
    public void update(Context context) {
        // The submenu is emptied first so repeated updates rebuild it instead of appending
        // duplicates; addDeployTargets must run before updateToMostRecent because it computes the
        // flag that decides whether "most recent" is enabled.
        this.deployTo_.removeAll();
        boolean mostRecentIsOk = addDeployTargets(context);
        updateToMostRecent(mostRecentIsOk);
        addNewConnection();
    }
    
    // Update deploy to most recent action
    private void updateToMostRecent(boolean mostRecentIsOk) {
        // The action is disabled when the recorded target is not among the listed servers, and the
        // menu item's icon is swapped to match the enabled or disabled state.
        this.deployToMostRecent_.action.setEnabled(mostRecentIsOk);
        if (mostRecentIsOk) {
            this.deployToMostRecent_.menuItem.setIcon(getMostRecentDeployServerIcon());
        }
        else {
            this.deployToMostRecent_.menuItem.setIcon(IdeIcons.getIcon(23));
        }
    }
    
    // Add deploy targets to the popup menu; return true if most recently used 
    // target still exists, so that we know whether to enable "most recent" 
    private boolean addDeployTargets(Context context) {
        Platform      platform = this.deployable_.getPlatform();
        List<AppServer> targets = new ArrayList<AppServer>();
        boolean       mostRecentIsOk = false;
        String        mostRecent = this.profileDt_.getMostRecentDeployTarget();

        AppServerManager asm = AppServerManager.getInstance();

        List<String> names = null;
        // Otherwise the platform list passed to the server manager holds every registry entry
        // whose type isExtensionOf the deployable's platform type, so servers of derived platform
        // types are offered too.
        if (platform == null) {
            // Null platform means don't filter on platform, just get all
            // the app servers.
            names = asm.list();
        }
        else {
            // Collect the registered platforms whose type extends this one
            List<Platform> platformList = new ArrayList<Platform>();
            for (Platform platformRegistryItem : PlatformRegistry.getPlatforms()) {
                if (platformRegistryItem.getType().isExtensionOf(platform.getType())) {
                    platformList.add(platformRegistryItem);
                }
            }
            Platform[] platformArray = platformList.toArray(new Platform[0]);
            names = asm.list(platformArray);
        }
        
        for (String serverName : names) {
            AppServer server = asm.getAppServer(serverName);
            targets.add(server);
            // The flag turns true as soon as any listed server's name matches the stored
            // most-recent name, so a deleted or filtered-out server leaves "most recent" disabled.
            if (ModelUtil.areEqual(mostRecent, server.getName())) {
                mostRecentIsOk = true;
            }
        }
        // Sorting ignores case, so servers named "beta", "Alpha" and "gamma" appear as Alpha,
        // beta, gamma.
        Collections.sort(targets, new ServerNameComparator());

        MenuManager menuMgr = Ide.getMenubar();
        
        for (AppServer server : targets) {
            Icon targetIcon = getServerIcon(server);
            JMenuItem menuItem = new JMenuItem(server.getName(), targetIcon);
            // Every item gets its own ContextUpdater bound to that server, but all of them share
            // the one Context passed to update, and the action command is the server name.
            menuItem.addActionListener(new ContextUpdater(context, server));
            menuItem.setActionCommand(server.getName());
            menuMgr.add(menuItem, this.deployTo_, this.SECTION_ONE);
        }
        return mostRecentIsOk;
    }
    
    /**
     * Accepts either AppServer objects, compared by name, or plain strings, so a server can be
     * compared directly against a name.
     */
    static class ServerNameComparator implements Comparator {
        public int compare(Object f, Object s) {
            String first  = (String) (f instanceof AppServer ? ((AppServer) f).getName() : f);
            String second = (String) (s instanceof AppServer ? ((AppServer) s).getName() : s);
            return String.CASE_INSENSITIVE_ORDER.compare(first, second);
        }
    }
    
    private Icon getMostRecentDeployServerIcon() {
        AppServer server = this.profileDt_.getMostRecentDeployTargetServer();
        // With no recorded server the same icon as the disabled state is used.
        if (server != null) {
            return getServerIcon(server);
        }
        // No most recent server, so use the null icon.
        return IdeIcons.getIcon(23);
    }

    private Icon getServerIcon(AppServer server) {
        // All servers share the same generic icon.
        return OracleIcons.getIcon("resourcepalette.png");
    }
    
    private void addNewConnection() {
        // The new-connection item is optional; when it was given it goes in the second weighted
        // section, apart from the server entries added with SECTION_ONE.
        if (this.deployToNewConnection_ != null) {
            MenuManager mgr = Ide.getMenubar();
            mgr.add(this.deployToNewConnection_.menuItem, this.deployTo_, this.SECTION_TWO);
        }
    }

    /**
     * Per-server listener that fills the shared context before delegating to deployAction_, so
     * that action sees the server the user actually chose.
     */
    class ContextUpdater implements ActionListener {
        Context context_;
        AppServer target_;
        ContextUpdater(Context context, AppServer target) {
            this.context_ = context;
            this.target_ = target;
        }
        public void actionPerformed(ActionEvent e) {
            // update context with profile and profileDataContainer, if needed
            Object profile = DeployUtil.getProfile(this.context_);
            // When the context carries no profile yet, the node's data is taken as the profile and
            // stored back into the context.
            if (profile == null) {
                profile =
                        this.context_.getNode().getData();
                DeployUtil.setProfile(this.context_,
                                      (oracle.jdeveloper.deploy.dt.Profile)profile);
            }

            Object container = this.context_.getNode();
            if (container instanceof DataContainer) {
                DeployUtil.setProfileDataContainer(this.context_,
                                                   (DataContainer)container);
            }

            // update context with platform and deploy target
                Platform platform = target_.getPlatform();
                // Platform and target are set together from the chosen server before the most
                // recent target is recorded and the deploy action runs.
                DeployUtil.setPlatform(this.context_, platform);
                JeeDeployUtil.setDeployTarget(this.context_, this.target_);
            
            // Remember the target for the "most recent" menu item
            profileDt_.setMostRecentDeployTarget(this.target_.getName(), this.context_);


            // Run the deploy action
            deployAction_.actionPerformed(e);
        }
    }
}
