/*
 * Chooses a deployer for an application client archive by deployment sequence. The default
 * sequence yields a DynamicDeployer bound to the archive deployer sequence. The assembly sequence
 * yields a BatchDeployer listing the packaging and application assembler sequences.
 */
package oracle.jdevimpl.deploy.jar;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;

/**
 * Used to construct deployers for an Application Client deployment archive.
 */
public class AppClientDeployerFactory implements DeployerFactory {
    public AppClientDeployerFactory() {
    }

    public Deployer newDeployer(int deploySequence, DeployShell shell) {
        if (deploySequence == JeeDeploymentConstants.DEFAULT_SEQUENCE) {
            return new DynamicDeployer(JeeDeploymentConstants.ARCHIVE_DEPLOYER);
        } else if (deploySequence == JeeDeploymentConstants.ASSEMBLY_SEQUENCE) {
            return new BatchDeployer(JeeDeploymentConstants.ASSEMBLY_SEQUENCE, new int[] { DeploymentConstants.PACKAGING_SEQUENCE, JeeDeploymentConstants.APPLICATION_ASSEMBLER });
        }
        // Any other sequence gets no deployer from this factory.
        return null;
    }
}
