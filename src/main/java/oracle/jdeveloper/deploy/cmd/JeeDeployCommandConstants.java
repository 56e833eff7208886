package oracle.jdeveloper.deploy.cmd;

/**
 * A list of well known oracle.ide.Ide command names
 * 
 *
 */
public interface JeeDeployCommandConstants extends DeployCommandConstants {
    /**
     * The registered command name to deploy to a selected target server
     */
    String DEPLOY_TO_APPSERVER = "Deployment.deployToAppServer";
  
    /**
     * The registered command name to deploy to a file using the specified deployment profile.
     */
    String DEPLOY_TO_EAR = "Deployment.deployToFile";

    /**
     * The registered command name to deploy a war to a file; shares the ear command name.
     */
    public static final String DEPLOY_TO_WAR = "Deployment.deployToFile";

}
