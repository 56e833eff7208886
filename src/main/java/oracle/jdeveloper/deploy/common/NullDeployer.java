package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployShell;

/**
 * A deployer of a step that has nothing to do.
 */
public class NullDeployer extends AbstractDeployer
{
  public NullDeployer()
  {
    super(-1);
  }

  protected void deployImpl(int deploySequence, DeployShell shell)
  {
  }
}
