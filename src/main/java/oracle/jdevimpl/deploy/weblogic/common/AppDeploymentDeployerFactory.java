/*
 * Supplies custom deployers for undeploying application deployment nodes. When the remote-undeploy
 * step runs on an AppDeploymentFolder element, it returns a batch that runs target-module
 * extraction first and the remote undeployer second. The extraction step is served by
 * AppDeploymentTMIDConverter, and other ids get null.
 */
package oracle.jdevimpl.deploy.weblogic.common;

import oracle.ide.Context;
import oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.BatchDeployer;

/**
 * Supplies the deployers used to undeploy application deployment nodes.
 */
public class AppDeploymentDeployerFactory implements DeployerFactory {

    /**
     * Resolved by name when each factory is built; this id labels the batch returned below.
     */
    final int DEPLOYED_MODULE_UNDEPLOYER =
            DeploymentManager.getDeploymentSequenceId("Deployment.DEPLOYED_MODULE_UNDEPLOYER");

    /**
     * Id of the step that turns the selection into TargetModuleIDs.
     */
    final int EXTRACT_TARGET_MODULES =
            DeploymentManager.getDeploymentSequenceId("Deployment.EXTRACT_TARGET_MODULES");


    /**
     * Returns a new Deployer object for the specified deployment step.
     */
    public Deployer newDeployer(int deploySequenceId, DeployShell deployShell) {
        if (deploySequenceId == JeeDeploymentConstants.REMOTE_UNDEPLOYER) {
            Context ctx = deployShell.getContext();
            // Only use this for app deployment nodes
            if (ctx.getElement() instanceof AppDeploymentFolder) {
                // Order matters: the extraction step stores the IDs on the shell before
                // REMOTE_UNDEPLOYER runs.
                return new BatchDeployer(DEPLOYED_MODULE_UNDEPLOYER, new int[] { EXTRACT_TARGET_MODULES, JeeDeploymentConstants.REMOTE_UNDEPLOYER });
            }
        } if (deploySequenceId==EXTRACT_TARGET_MODULES) {
            return new AppDeploymentTMIDConverter(deploySequenceId, deployShell);
        }

        // Reached for other ids, including the remote undeployer when the element is not an
        // AppDeploymentFolder.
        return null;
    }
}
