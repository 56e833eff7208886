/*
 * Stores the DeployToAppServer settings in the inherited hash structure. The target server is kept
 * only as its name and turned back into an AppServer through AppServerManager on each read. An
 * overwrite flag is kept beside it.
 */
package oracle.jdeveloper.deploy.cmd;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.rc.asadapter.connection.ConnectionException;

/**
 * Preferences for the DeployToAppServer command
 * 
 *
 */
public class DeployToAppServerState extends ProfileDeployCmdState {
    static final String APPSERVER_NAME_KEY = "appServerName";
    static final String OVERWRITE_EXISTING_MODULES_KEY="overwriteExistingModules";

    public DeployToAppServerState() {
    }

    public DeployToAppServerState(HashStructure hash) {
        super(hash);
    }

    @Override
    protected Class<? extends DeployCommand> getCommandClass() {
        return DeployToAppServer.class;
    }

    /**
     * Returns null when no name is stored or when the manager throws ConnectionException. Nothing
     * is cached, so every call looks the name up again.
     */
    AppServer getAppServer() {
        AppServer as = null;
        String appServerName = getAppServerName();
        if (appServerName != null) {
            AppServerManager manager = AppServerManager.getInstance();
            try {
                as = manager.getAppServer(appServerName);
            } catch (ConnectionException e) {
                // the server can't be resolved; treat it as not set
                return null;
            }
        }
        return as;
    }

    void setAppServer(AppServer as) {
        // Passing null stores a null name, which clears the target; a non-null server must carry a
        // name.
        assert as == null || as.getName() != null;
        String appserverName = as != null ? as.getName() : null;
        _hash.putString(APPSERVER_NAME_KEY, appserverName);
    }

    String getAppServerName() {
        return _hash.getString(APPSERVER_NAME_KEY);
    }
    boolean isOverwriteExsitingModules() {
        // When the key was never written, the flag reads as true.
        return _hash.getBoolean(OVERWRITE_EXISTING_MODULES_KEY,true);
    }
    void setOverwriteExistingModules(boolean overwrite) {
        _hash.putBoolean(OVERWRITE_EXISTING_MODULES_KEY,overwrite);
    }

}
