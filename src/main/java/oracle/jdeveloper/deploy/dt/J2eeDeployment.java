package oracle.jdeveloper.deploy.dt;

import java.io.PrintWriter;
import java.net.URL;

import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

/**
 * General and Oc4j-specific utility methods for J2EE deployment.
 */
public final class J2eeDeployment {

    /**
     * Private constructor so this holder of static helpers is never instantiated.
     */
    private J2eeDeployment(){
        super();
    }
   
     /**
     * Return a default new {@code Oc4jConfigAdmin}
     * for the default embedded OC4J configuration.
     * 
     * @param msgOutput PrintWriter to write logging/debugging messages to. 
     */
    @Deprecated
    public static Oc4jConfigAdmin newOc4jConfigAdmin(PrintWriter msgOutput){
        // The server configuration always comes from the default embedded OC4J instance, never a
        // caller-chosen one.
        URL serverXmlURL = Oc4jInstanceManager.getOc4jInstanceManager().getDefaultEmbeddedOc4jConfig();
        return new Oc4jConfigAdmin(serverXmlURL, msgOutput);
    }
    
}
