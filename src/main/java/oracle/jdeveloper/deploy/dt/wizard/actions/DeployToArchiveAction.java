package oracle.jdeveloper.deploy.dt.wizard.actions;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployToArchive;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction;

/**
 * A deploy action building the archive file of a profile.
 */
public abstract class DeployToArchiveAction extends DeployAction
{
  protected DeployToArchiveAction()
  {
  }

  /** An action building the archive of the profile of context. */
  protected DeployToArchiveAction(Context context)
  {
    DeployCommand cmd = new DeployToArchive();
    cmd.setContext(context);
    setDeployCommand(cmd);
  }
}
