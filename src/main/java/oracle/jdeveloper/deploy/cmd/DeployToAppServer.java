package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.cmd.res.JeeBundle;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.server.connection.AppServer;

/**
 * Concrete implementation of the oracle.jdeveloper.deploy.cmd.DeployCommand
 * interface that handles deploying an application archive to a selected AppServer.
 * <p>
 * The archive is assumed to be a J2EE archive, war, ear, jar, or packaged
 * component that can be deployed to a target.
 * 
 *
 */
@SuppressWarnings("deprecation")
public class DeployToAppServer extends ProfileDeployCmd {
    /**
     * Deployment sequence ID used to deploy an archive to the target
     */
    public static final int SEQ_DEPLOY_TO_APPSERVER = JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE;

    /**
     * The named identity for this command
     */

    public static final String CMDNAME_DEPLOY_TO_APPSERVER =
        "Deployment.deployToAppServer";

    /**
     * The command ID for this command
     */

    public static final int CMDID_DEPLOY_TO_APPSERVER =
        Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_APPSERVER);


    /**
     * Default constructor.
     */

    public DeployToAppServer() {
        super(CMDID_DEPLOY_TO_APPSERVER, 0, SEQ_DEPLOY_TO_APPSERVER);
    }


    /**
     * A constructor required for the command framework. It will recreate the entire
     * state of a macroized command when executed using the hash structure.
     *
     * @param hash the persisted command state
     */

    public DeployToAppServer(HashStructure hash) {
        super(hash);
    }


    /**
     * return the state class associated with this command.
     */

    protected Class<? extends DeployCommandState> getStateClass() {
        return DeployToAppServerState.class;
    }

    /**
     * Short label to display in the status bar.
     *
     * @return Short label
     */

    @Override
    public String getShortLabel() {
        String servername = getAppServerName();
        return String.format(JeeBundle.get("DEPLOYTOAPPSERVER_SHORT_LABEL"),
                             getProfileName(), servername);
    }


    @Override
    protected DeployToAppServerState state() {
        // The cast relies on getStateClass naming DeployToAppServerState.
        return (DeployToAppServerState)super.state();
    }

    /**
     * @return the target to deploy to
     */
    public AppServer getAppServer() {
        return state().getAppServer();
    }

    /**
     * @return returns the name of the target to deploy to
     */
    public String getAppServerName() {
        return state().getAppServerName();
    }

    /**
     * @param s set the target server to that passed in
     */
    public void setAppServer(AppServer s) {
        state().setAppServer(s);
    }
    public void setOverwriteExistingModules(boolean value) {
        state().setOverwriteExistingModules(value);
    }

    public boolean isOverwriteExistingModules() {
        return state().isOverwriteExsitingModules();
    }

    @Override
    protected boolean isReady() {
        if (super.isReady()) {
            // This is ready only when the inherited checks pass and the stored server name still
            // resolves. A missing name, or one AppServerManager cannot resolve, gives null and
            // blocks the command.
            return getAppServer() != null;
        }
        return false;
    }


    @Override
    public void setContext(Context c) {
        super.setContext(c);
        // This picks up the deprecated per-context target. A null result leaves any server already
        // held in state unchanged.
        AppServer appserver = JeeDeployUtil.getDeployTarget(getContext());
        if (appserver != null) {
            setAppServer(appserver);
        }
    }


    @Override
    protected void prepare(DeployShell shell) {
        super.prepare(shell);

        JeeDeployment jc = JeeDeployment.getInstance(shell);

        // configure parameters for deployment software
        AppServer appserver = getAppServer();
        jc.setAppServer(appserver);
        // The server's platform is used only when none was set, so an explicit platform takes
        // precedence.
        if (appserver != null && getPlatform() == null) {
            setPlatform(appserver.getPlatform());
        }
        jc.setOverwriteExistingModules(this.isOverwriteExistingModules());
        // This sets the same assembly flag that DeployToEar and DeployToWar set in their prepare.
        shell.put("isAssembly", Boolean.TRUE);
    }
}
