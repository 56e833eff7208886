package oracle.jdeveloper.deploy.cmd;

import oracle.javatools.data.HashStructure;

/**
 * The settings of a command building the archive of a profile.
 */
public class DeployToArchiveState extends ProfileDeployCmdState
{
  public DeployToArchiveState()
  {
  }

  public DeployToArchiveState(HashStructure hash)
  {
    super(hash);
  }

  protected Class<? extends DeployCommand> getCommandClass()
  {
    return DeployToArchive.class;
  }
}
