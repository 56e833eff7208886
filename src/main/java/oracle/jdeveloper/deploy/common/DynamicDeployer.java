package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;

/**
 * A deployer that runs another sequence in the same shell, whose deployer is
 * chosen when it runs.
 */
public class DynamicDeployer extends AbstractDeployer
{
  private final int _sequence;

  public DynamicDeployer(int sequence)
  {
    super(sequence);
    _sequence = sequence;
  }

  protected void deployImpl(int deploySequence, DeployShell shell)
    throws DeployException
  {
    DeploymentManager.deploy(_sequence, shell);
  }
}
