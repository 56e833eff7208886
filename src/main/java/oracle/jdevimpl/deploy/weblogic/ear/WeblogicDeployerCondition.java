package oracle.jdevimpl.deploy.weblogic.ear;

import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;

/**
 * Fires only for an archive deployer running the default sequence, or the application assembler
 * that the default sequence of an EAR hands on to, on a WebLogic platform. A missing shell or
 * platform means it does not fire.
 */
public class WeblogicDeployerCondition implements ListenerCondition
{
  public WeblogicDeployerCondition()
  {
  }

  public boolean shouldFire(DeployEvent event)
  {
    DeployShell shell = event.getShell();
    if(shell == null)
    {
      return false;
    }

    Platform platform = shell.getPlatform();
    if(platform == null)
    {
      return false;
    }

    PlatformType platformType = platform.getType();
    if(platformType != PlatformType.WEBLOGIC)
    {
      return false;
    }

    if(event.getCurrentSequence() != DeploymentConstants.DEFAULT_SEQUENCE
       && event.getCurrentSequence() != JeeDeploymentConstants.APPLICATION_ASSEMBLER)
    {
      return false;
    }

    if(!(event.getDeployer() instanceof ArchiveDeployer))
    {
      return false;
    }

    return true;
  }
}
