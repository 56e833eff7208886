package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeploymentManager;

/**
 * A deployer that runs another sequence in the same shell, whose deployer is
 * chosen when it runs.
 */
public class DynamicDeployer implements Deployer
{
  private final int _sequence;

  public DynamicDeployer(int sequence)
  {
    _sequence = sequence;
  }

  public void prepare(int deploySequence, DeployShell shell)
  {
  }

  public void deploy(int deploySequence, DeployShell shell)
    throws DeployException
  {
    DeploymentManager.deploy(_sequence, shell);
  }

  public void finish(int deploySequence, DeployShell shell)
  {
  }

  public void cancel(int deploySequence, DeployShell shell)
  {
  }
}
