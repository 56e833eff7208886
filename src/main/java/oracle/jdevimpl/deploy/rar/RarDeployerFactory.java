/*
 * Chooses a deployer for a RAR deployment from the requested sequence and the target platform. The
 * default sequence always gets a local RarDeployer. The remote sequence gets a JSR-88 remote
 * deployer with the WebLogic RAR helper only on WebLogic. Any other sequence or platform returns
 * null.
 */
package oracle.jdevimpl.deploy.rar;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdevimpl.deploy.common.Jsr88RemoteDeployer;
import oracle.jdevimpl.deploy.weblogic.common.Jsr88WeblogicRarDeploymentHelper;

public class RarDeployerFactory implements DeployerFactory
{
  public RarDeployerFactory()
  {
    super();
  }

  public Deployer newDeployer(int deploySequence, DeployShell shell)
  {
    Platform platform = DeployUtil.getPlatform(shell);
    PlatformType platformType = platform.getType();

    if (deploySequence == DeploymentConstants.DEFAULT_SEQUENCE)
    {
      return new RarDeployer(deploySequence, shell);
    }
    else if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOYER)
    {
      // WEBLOGIC is the only case, so remote deployment to any other platform type falls through
      // and returns null.
      switch (platformType)
      {
      case WEBLOGIC:
        Jsr88RemoteDeployer deployer =
          new Jsr88RemoteDeployer(deploySequence, shell);
        deployer.setHelper(new Jsr88WeblogicRarDeploymentHelper());
        return deployer;
      }
    }

    return null;

  }
}
