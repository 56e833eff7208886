package oracle.jdevimpl.deploy.jar;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.common.DynamicDeployer;

/**
 * Used to build deployers for an application client
 * container, like an application deployment archive. 
 */
public class AppClientContainerDeployerFactory implements DeployerFactory {
    /** Sequence id of the deployer that packages an Application Client container */
    public static final int APPCLIENT_PACKAGER = DeploymentManager.getDeploymentSequenceId("Deployment.APPCLIENT_PACKAGER");
    
    public AppClientContainerDeployerFactory () {}

    /**
     * DEFAULT_SEQUENCE yields a DynamicDeployer pointing at APPCLIENT_PACKAGER. Only that sequence
     * builds the real AppClientContainerDeployer, and any other sequence returns null.
     */
    public Deployer newDeployer(int deploySequence, DeployShell shell) {
        if (deploySequence == DeploymentConstants.DEFAULT_SEQUENCE) {
            return new DynamicDeployer(APPCLIENT_PACKAGER);
        } else if (deploySequence == APPCLIENT_PACKAGER) {
            return new AppClientContainerDeployer(deploySequence, shell);
        }
        return null;
    }
}
