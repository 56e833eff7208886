/*
 * Chooses the deployer for each step of deploying an enterprise archive, keyed by the sequence id
 * passed in. Remote deploy and redeploy run as batches that first assemble and then hand off to a
 * remote deployer. The assembler itself is picked by the shell's platform type. Sequence ids not
 * listed here yield null.
 */
package oracle.jdevimpl.deploy.ear;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdevimpl.deploy.weblogic.ear.WeblogicAssembler;

public class EarDeployerFactory
  implements DeployerFactory
{
  /**
   * The shell's platform is read before any id is checked, so the shell must have a platform on
   * every call. Each id is matched in turn: for example, REMOTE_DEPLOY_SEQUENCE becomes a batch
   * that runs ASSEMBLY_SEQUENCE and then REMOTE_DEPLOYER, in that order.
   */
  public Deployer newDeployer(int deploySequence, DeployShell shell)
  {
    Deployer deployer = null;
    Platform platform = shell.getPlatform();
    PlatformType platformType = platform.getType();

    if (deploySequence == JeeDeploymentConstants.DEFAULT_SEQUENCE)
    {
      return new DynamicDeployer(JeeDeploymentConstants.APPLICATION_ASSEMBLER);
    }
    else if (deploySequence == JeeDeploymentConstants.ASSEMBLY_SEQUENCE)
    {
      Deployer packaging =
        new DynamicDeployer(JeeDeploymentConstants.PACKAGING_SEQUENCE);

      // Add "packaging" sequence group
      deployer = packaging;
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE)
    {
      // Add REMOTE_DEPLOY operation
      deployer =
          new BatchDeployer(
                JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE,
                new int[] { JeeDeploymentConstants.ASSEMBLY_SEQUENCE,
                            JeeDeploymentConstants.REMOTE_DEPLOYER });
    }
    // Add REMOTE_DEPLOY_ASSEMBLY_PREBUILT operation
    else if (deploySequence ==
          JeeDeploymentConstants.REMOTE_DEPLOY_ASSEMBLY_PREBUILT_SEQUENCE)
    {
      // JBoss gets a dynamic prebuilt-deploy sequence. Every other platform runs
      // APPLICATION_ASSEMBLER directly, without the packaging group, and then the remote deployer.
      switch (platformType)
      {
        case JBOSS:
          // Add "Remote deploy prebuilt application" operation
          deployer =
            new DynamicDeployer(
                  JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE);
          break;
        default:
          deployer =
            new BatchDeployer(
                  JeeDeploymentConstants.
                    REMOTE_DEPLOY_ASSEMBLY_PREBUILT_SEQUENCE,
                  new int[] { JeeDeploymentConstants.APPLICATION_ASSEMBLER,
                              JeeDeploymentConstants.REMOTE_DEPLOYER });
      }
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_REDEPLOY_SEQUENCE)
    {
        deployer =
            new BatchDeployer(
                  JeeDeploymentConstants.REMOTE_REDEPLOY_SEQUENCE,
                  new int[] { JeeDeploymentConstants.ASSEMBLY_SEQUENCE,
                              JeeDeploymentConstants.REMOTE_REDEPLOYER });
    }
    else if (deploySequence == JeeDeploymentConstants.APPLICATION_ASSEMBLER)
    {
      // WebLogic has its own assembler, and any other platform uses ApplicationAssembler; both are
      // built from the same sequence id and shell.
      switch (platformType)
      {
        case WEBLOGIC:
          deployer = new WeblogicAssembler(deploySequence, shell);
          break;
        default:
          deployer = new ApplicationAssembler(deploySequence, shell);
      }
    }
    return deployer;
  }
}
