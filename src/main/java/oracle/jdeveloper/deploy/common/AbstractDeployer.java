package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;

/**
 * The base of the deployers that do the work of a step: subclasses fill in
 * what is done when the step is prepared, deployed, finished or cancelled.
 */
public abstract class AbstractDeployer implements Deployer
{
  protected AbstractDeployer(int deploySequence)
  {
  }

  public final void prepare(int deploySequence, DeployShell shell)
    throws DeployException
  {
    prepareImpl(deploySequence, shell);
  }

  public final void deploy(int deploySequence, DeployShell shell)
    throws DeployException
  {
    deployImpl(deploySequence, shell);
  }

  public final void finish(int deploySequence, DeployShell shell)
  {
    finishImpl(deploySequence, shell);
  }

  public final void cancel(int deploySequence, DeployShell shell)
  {
    cancelImpl(deploySequence, shell);
  }

  protected void prepareImpl(int deploySequence, DeployShell shell)
    throws DeployException
  {
  }

  protected abstract void deployImpl(int deploySequence, DeployShell shell)
    throws DeployException;

  protected void finishImpl(int deploySequence, DeployShell shell)
  {
  }

  protected void cancelImpl(int deploySequence, DeployShell shell)
  {
  }
}
