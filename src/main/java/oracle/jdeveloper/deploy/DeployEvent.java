package oracle.jdeveloper.deploy;

/**
 * A step of a deployment: the deployer about to deploy, the sequence it was
 * made for and the shell it runs in.
 */
public class DeployEvent
{
  private final Deployer _deployer;
  private final int _sequence;
  private final DeployShell _shell;

  public DeployEvent(Deployer deployer, int sequence, DeployShell shell)
  {
    _deployer = deployer;
    _sequence = sequence;
    _shell = shell;
  }

  public Deployer getDeployer()
  {
    return _deployer;
  }

  /** The id of the deployment sequence the deployer was made for. */
  public int getCurrentSequence()
  {
    return _sequence;
  }

  public DeployShell getShell()
  {
    return _shell;
  }
}
