package oracle.jdeveloper.deploy;

import javax.enterprise.deploy.spi.TargetModuleID;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.server.connection.AppServer;

/**
 * A utility class containing helper methods for using the J2EE deployment framework.
 */
public class JeeDeployUtil {
    /**
     * A constant that can be used as a deployment property key. When set, on deployment
     * completion this will contain a String representation of the deployed application's
     * URL or <b>null</b> if the URL is not known.
     */
    public static final String APPLICATION_URL = "ApplicationURL";

    /**
     * @param context the current context
     * @param target the Appserver to deploy to
     * @deprecated No longer supported.
     */
    @Deprecated
    public static void setDeployTarget(Context context, AppServer target) {
        // The target lives on the JeeDeployment for this context; DeployToAppServer.setContext
        // reads it back through getDeployTarget.
        JeeDeployment.getInstance(context).setAppServer(target);
    }

    /**
     * @param context the current context
     * @return the current AppServer target to deploy to
     * @deprecated No longer supported.
     */
    @Deprecated
    public static AppServer getDeployTarget(Context context) {
        return JeeDeployment.getInstance(context).getAppServer();
    }

    /**
     * @param shell the current deployment shell
     * @return the current AppServer target to deploy to
     * @deprecated No longer supported.
     */
    @Deprecated
    public static AppServer getDeployTarget(DeployShell shell) {
        return JeeDeployment.getInstance(shell).getAppServer();
    }

    static final String DEPLOY_TARGET = "DEPLOY_TARGET";
    private static final String TARGET_MODULE_IDS =
        "TARGET_MODULE_IDS";

    /**
     * @param shell the current deployment shell
     * @return an array of the target modules that have been deployed in the
     * current deployment and which are currently deployed.
     */
    public static TargetModuleID[] getTargetModuleIDs(DeployShell shell) {
        {
            // The setter stores the array on shell.getRoot(), while this reads through shell.find.
            // Both must resolve the same key, or a set value will not be seen here. The cast fails
            // if anything but a TargetModuleID array was stored under this key.
            return (TargetModuleID[])shell.find(TARGET_MODULE_IDS);
        }
    }

    /**
     * Set the current array of deployed modules.
     *
     * @param shell the current deployment shell
     * @param targetModuleIDs the array of target module IDs deployed to the targets
     */
    public static void setTargetModuleIDs(DeployShell shell,
                                          TargetModuleID[] targetModuleIDs) {
        // This is stored on the root shell, not on the shell passed in, so all shells under that
        // root share one array, and a later call replaces it.
        shell.getRoot().put(TARGET_MODULE_IDS, targetModuleIDs);
    }
}
