package oracle.jdevimpl.xml.j2ee.war;

import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Project;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Utility methods for creating web application descriptors.
 * 
 */
public class WebAppCreatorUtil {
    /**
     * Key under which the last version chosen is kept in the DTCache.
     */
    private static final String LAST_WEB_APP_VERSION_PREF = "WebAppNodeWizard.LAST_WEB_APP_VERSION_PREF";
    public static final String WEB_APP_2_3_VERSION="2.3";
    public static final String WEB_APP_2_4_VERSION="2.4";
    public static final String WEB_APP_2_5_VERSION="2.5";
    
    /**
     * Must be one of the versions getSystemId accepts. getLastWebAppVersion returns it when
     * nothing is stored.
     */
    public static final String WEB_APP_LATEST_VERSION = "2.5";
    
    /**
     * Only "2.3", "2.4" and "2.5" are accepted. Any other value throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static String getSystemId(String webAppVersion) {
        if ( webAppVersion.equals(WEB_APP_2_3_VERSION)) {
            return "http://java.sun.com/dtd/web-app_2_3.dtd";
        } else if ( webAppVersion.equals(WEB_APP_2_4_VERSION)){
            return "http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd";
        } 
        else if ( webAppVersion.equals(WEB_APP_2_5_VERSION)){
            return "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd";
        }
        throw new IllegalArgumentException(webAppVersion+" unknown version");
    }
    
    /**
     * Create a web application descriptor node (WebAppNode). 
     * @param project the project to create the descriptor in
     * @param webAppVersion the web application version
     * @return true if the descriptor was created, false if creation failed
     */
    public static boolean createWebAppNode(Project project, String webAppVersion) {
        // Called outside the try, so an unknown version throws instead of returning false.
        String systemID = getSystemId(webAppVersion);
        try {
            WebAppNode webAppNode = 
                WebAppNode.findOrCreateIn(project, systemID,true,false);
            if ( webAppNode != null ) {
                CommandProcessor.getInstance().flush(webAppNode);
            }
            // store the last web app version
            DTCache dtcache = Ide.getDTCache();
            dtcache.putString(LAST_WEB_APP_VERSION_PREF,webAppVersion);
            return true;
        } catch (DeployException e) {
            MessageDialog.error(Ide.getMainWindow(), e.getLocalizedMessage(),WebBundle.get("ERROR_CREATING_WEBXML"), null);
            return false;
        }
    }
    
    /**
     * Get the last webApp version that was used to create a web.xml
     * @return the last used version, or the latest version if none is stored
     */
    public static String getLastWebAppVersion() {
        // Initialize the default web app version to be the latest for the first use. 
        // After the first use, we should remember the last selected version. 
        DTCache dtcache = Ide.getDTCache();
        // The stored value is returned as is, without checking it against the known versions.
        String webAppVersion = dtcache.getString(LAST_WEB_APP_VERSION_PREF);
        if (webAppVersion == null) {
            webAppVersion = WEB_APP_LATEST_VERSION;
        }
        return webAppVersion;
    }
}
