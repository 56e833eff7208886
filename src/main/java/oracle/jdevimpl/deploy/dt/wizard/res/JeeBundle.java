/*
 * Holds the English text for the deploy wizard as key and value pairs: action labels, WebLogic
 * option and instance selection labels, and deployment summary lines. Static helpers load the
 * bundle once through ResourceBundle.getBundle, cache it, and look up keys, with format passing
 * the looked-up pattern to MessageFormat. The String constants at the end repeat each key, so
 * callers can refer to a key by a checked name instead of a literal.
 */
package oracle.jdevimpl.deploy.dt.wizard.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JeeBundle extends ListResourceBundle {
    /**
     * Cached bundle; null until the first getBundle call sets it.
     */
    private static ResourceBundle instance;
    
    /**
     * ResourceBundle.getBundle picks a locale-specific subclass such as JeeBundle_en for the
     * default locale, falling back to this class. Because the result is cached, the locale in
     * effect on the first call is used for the rest of the run.
     */
    public static final ResourceBundle getBundle() {
        if(instance == null) {
            instance = ResourceBundle.getBundle("oracle.jdevimpl.deploy.dt.wizard.res.JeeBundle");
        }
        
        return instance;
    }
    
    /**
     * Throws MissingResourceException when the key is not in the table.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }
    
    /**
     * Same lookup as get.
     */
    public static String res(String key) {
        return get(key);
    }
    
    /**
     * MessageFormat treats single quotes as escape characters and fills numbered placeholders from
     * arguments in order.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }
    
    /**
     * ListResourceBundle calls this to build its key map; it returns the shared static table.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key followed by its text. Values containing an ampersand are passed through
     * the mnemonic helpers by the options panel; values containing newlines or %s are returned as
     * written by get.
     */
    static final Object[][] contents = {
        {"DEPLOY_TO_APPSERVER_ACTION_SHORT_LABEL",
        "Deploy to Application Server"},
        {"DEPLOY_TO_APPSERVER_ACTION_DESC",
        "Create an archive and deploy it on a remote Application Server."},
        {"WLS_OPTIONS_PANEL_OVERWRITE_MODULES_LABEL","O&verwrite modules of the same name"},
        {"WLS_OPTIONS_PANEL_REG_AS_SHARED_LIB_HINT","This module can optionally be registered as a shared library"},
        {"WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION","Deploy as a s&tandalone Application"},
        {"WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB","Deploy as a shared &Library"},
        {"INSTANCE_SEL_PANEL_SELECT_TARGET_INSTANCES","Indicate which server instances to target for deployment."},
        {"INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL","Deploy to &all instances in the domain"},
        {"INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL","Deploy to &selected instances in the domain"},
        {"INSTANCE_SEL_PANEL_WLS_LOADING_SERVER_LIST","Loading Server Instances..."},
        {"INSTANCE_SEL_PANEL_WLS_CANNOT_RETRIEVE_SERVERS_ERROR","Cannot determine instances.\nReason: %s"},
        {"INSTANCE_SEL_PANEL_WLS_RUNNING", "RUNNING"},
        {"INSTANCE_SEL_PANEL_WLS_SHUTDOWN", "SHUTDOWN"},
        {"INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS", "List All &Servers"},
        {"INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS", "List Standalone Servers and &Clusters"},
        {"INSTANCE_SEL_PANEL_WLS_NAME", "Name"},
        {"INSTANCE_SEL_PANEL_WLS_SERVERS", "Servers"},
        {"INSTANCE_SEL_PANEL_WLS_CLUSTER", "Cluster"},
        {"INSTANCE_SEL_PANEL_WLS_STATUS", "Status"},
        {"DEPLOY_SUMMARY_APPSERVER_NODE_TITLE","Application Server"},
        {"DEPLOY_SUMMARY_APPSERVER_TARGET_NOT_SELECTED","Target not selected"},
        {"DEPLOY_SUMMARY_APPSERVER_SERVER_NAME", "Name: %s"},
        {"DEPLOY_SUMMARY_APPSERVER_SERVER_PLATFORM", "Platform: %s"},  
        {"WLDEPLOY_SUMMARY_OVERWRITE_MODULES","Overwrite modules: %s"},
        {"WLDEPLOY_SUMMARY_YES","Yes"},
        {"WLDEPLOY_SUMMARY_NO", "No"},
        {"WLDEPLOY_SUMMARY_DEPLOY_ALL_INSTANCES","Deploy to all server instances: %s"},
        {"WLDEPLOY_SUMMARY_IS_SHARED_LIBRARY", "Shared Library : %s"},
        {"WEBLOGIC_OPTIONS_STEP_TITLE","Weblogic Options"},
    };

    /**
     * Each constant's value equals its own name and must match a key in the table above, or
     * lookups through it fail at run time.
     */
    public static final String DEPLOY_TO_APPSERVER_ACTION_SHORT_LABEL =
        "DEPLOY_TO_APPSERVER_ACTION_SHORT_LABEL";
    public static final String DEPLOY_TO_APPSERVER_ACTION_DESC =
        "DEPLOY_TO_APPSERVER_ACTION_DESC";
    public static final String WLS_OPTIONS_PANEL_OVERWRITE_MODULES_LABEL =
        "WLS_OPTIONS_PANEL_OVERWRITE_MODULES_LABEL";
    public static final String WLS_OPTIONS_PANEL_REG_AS_SHARED_LIB_HINT =
        "WLS_OPTIONS_PANEL_REG_AS_SHARED_LIB_HINT";
    public static final String WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION =
        "WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION";
    public static final String WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB =
        "WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB";
    public static final String INSTANCE_SEL_PANEL_SELECT_TARGET_INSTANCES =
        "INSTANCE_SEL_PANEL_SELECT_TARGET_INSTANCES";
    public static final String INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL =
        "INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL";
    public static final String INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL =
        "INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL";
    public static final String INSTANCE_SEL_PANEL_WLS_LOADING_SERVER_LIST =
        "INSTANCE_SEL_PANEL_WLS_LOADING_SERVER_LIST";
    public static final String INSTANCE_SEL_PANEL_WLS_CANNOT_RETRIEVE_SERVERS_ERROR =
        "INSTANCE_SEL_PANEL_WLS_CANNOT_RETRIEVE_SERVERS_ERROR";
    public static final String INSTANCE_SEL_PANEL_WLS_RUNNING =
        "INSTANCE_SEL_PANEL_WLS_RUNNING";
    public static final String INSTANCE_SEL_PANEL_WLS_SHUTDOWN =
        "INSTANCE_SEL_PANEL_WLS_SHUTDOWN";
    public static final String INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS =
        "INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS";
    public static final String INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS =
        "INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS";
    public static final String INSTANCE_SEL_PANEL_WLS_NAME =
        "INSTANCE_SEL_PANEL_WLS_NAME";
    public static final String INSTANCE_SEL_PANEL_WLS_SERVERS = 
        "INSTANCE_SEL_PANEL_WLS_SERVERS";
    public static final String INSTANCE_SEL_PANEL_WLS_CLUSTER =  
        "INSTANCE_SEL_PANEL_WLS_CLUSTER";
    public static final String INSTANCE_SEL_PANEL_WLS_STATUS = 
        "INSTANCE_SEL_PANEL_WLS_STATUS";
    public static final String DEPLOY_SUMMARY_APPSERVER_NODE_TITLE =
        "DEPLOY_SUMMARY_APPSERVER_NODE_TITLE";
    public static final String DEPLOY_SUMMARY_APPSERVER_TARGET_NOT_SELECTED =
        "DEPLOY_SUMMARY_APPSERVER_TARGET_NOT_SELECTED";
    public static final String DEPLOY_SUMMARY_APPSERVER_SERVER_NAME = 
        "DEPLOY_SUMMARY_APPSERVER_SERVER_NAME";
    public static final String DEPLOY_SUMMARY_APPSERVER_SERVER_PLATFORM = 
        "DEPLOY_SUMMARY_APPSERVER_SERVER_PLATFORM";  
    public static final String WLDEPLOY_SUMMARY_OVERWRITE_MODULES =
        "WLDEPLOY_SUMMARY_OVERWRITE_MODULES";
    public static final String WLDEPLOY_SUMMARY_YES =
        "WLDEPLOY_SUMMARY_YES";
    public static final String WLDEPLOY_SUMMARY_NO = 
        "WLDEPLOY_SUMMARY_NO";
    public static final String WLDEPLOY_SUMMARY_DEPLOY_ALL_INSTANCES = 
        "WLDEPLOY_SUMMARY_DEPLOY_ALL_INSTANCES";
    public static final String WLDEPLOY_SUMMARY_IS_SHARED_LIBRARY =
        "WLDEPLOY_SUMMARY_IS_SHARED_LIBRARY";
    public static final String WEBLOGIC_OPTIONS_STEP_TITLE = "WEBLOGIC_OPTIONS_STEP_TITLE";
}
