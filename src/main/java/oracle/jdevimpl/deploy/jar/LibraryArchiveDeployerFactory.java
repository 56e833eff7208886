package oracle.jdevimpl.deploy.jar;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.common.NullDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdevimpl.deploy.common.Jsr88DeploymentHelper;
import oracle.jdevimpl.deploy.common.Jsr88RemoteDeployer;
import oracle.jdevimpl.deploy.common.Jsr88RemoteUndeployer;
import oracle.jdevimpl.deploy.weblogic.common.Jsr88WeblogicDeploymentHelper;

/**
 * Factory for the deployers implementing a library archive deployment profile.
 *
 * Each deployment sequence is served by its own Deployer; sequences made of
 * several phases are composed using BatchDeployer.
 */
public class LibraryArchiveDeployerFactory implements DeployerFactory
{
  /**
   * Id of the WebLogic packaging batch that runs the descriptor validator and then the module
   * packager. Both ids are resolved once at class load.
   */
  public static final int WEBLOGIC_MODULE_PACKAGER = 
     DeploymentManager.getDeploymentSequenceId("Deployment.WEBLOGIC_MODULE_PACKAGER");

  /** 
   * Validation phase run before packaging for WebLogic.
   */
  public static final int WEBLOGIC_DESCRIPTOR_VALIDATOR = 
     DeploymentManager.getDeploymentSequenceId("Deployment.WEBLOGIC_DESCRPITOR_VALIDATOR");

  public Deployer newDeployer(int deploySequence, DeployShell shell)
  {
    // The platform type decides which helper, if any, the remote deployers get.
    Platform platform = DeployUtil.getPlatform(shell);
    PlatformType platformType = platform.getType();

    // Batch phases run in array order, so packaging completes before remote deployment starts.
    if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE)
    {
      // Return a deployer that runs packaging first, and then runs
      // the sub-phase to perform the remote deployment.
      return new BatchDeployer(JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE,
           new int[] { JeeDeploymentConstants.PACKAGING_SEQUENCE,
                       JeeDeploymentConstants.REMOTE_DEPLOYER });
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_UNDEPLOY_SEQUENCE)
    {
      // Return the specific deployer
      return new DynamicDeployer(JeeDeploymentConstants.REMOTE_UNDEPLOYER);
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE)
    {
      // Use the specified archive instead of packaging first.
      return new BatchDeployer(JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE,
           new int[] { JeeDeploymentConstants.REMOTE_DEPLOYER });
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOYER)
    {
      // Create a new Jsr88RemoteDeployer and customize it to a specific platform
      switch (platformType)
      {
        case WEBLOGIC:
          Jsr88RemoteDeployer wlDeployer = new Jsr88RemoteDeployer(deploySequence, shell);
          wlDeployer.setHelper(new Jsr88WeblogicDeploymentHelper());
          return wlDeployer;

        default:
          Jsr88RemoteDeployer deployer = new Jsr88RemoteDeployer(deploySequence, shell);
          deployer.setHelper(new Jsr88DeploymentHelper());
          return deployer;
      }
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_UNDEPLOYER)
    {
      switch (platformType)
      {
        // Only WebLogic gets an undeployer here. Other platform types fall through to the null
        // return.
        case WEBLOGIC:
          Jsr88RemoteUndeployer wlDeployer = new Jsr88RemoteUndeployer(deploySequence, shell);
          wlDeployer.setHelper(new Jsr88WeblogicDeploymentHelper());
          return wlDeployer;
      }
    }
    else if ((deploySequence == JeeDeploymentConstants.MODULE_PACKAGER) && 
             (platformType == PlatformType.WEBLOGIC))
    {
      // WebLogic packaging runs the descriptor validator before the module packager.
      return new BatchDeployer(WEBLOGIC_MODULE_PACKAGER,
                   new int[]{ WEBLOGIC_DESCRIPTOR_VALIDATOR,
                              JeeDeploymentConstants.MODULE_PACKAGER });
    }
    else if (deploySequence == WEBLOGIC_DESCRIPTOR_VALIDATOR)
    {
      // The validator phase currently does nothing.
      return new NullDeployer();
    }
    // Null for any sequence this factory does not handle.
    return null;
  }
}
