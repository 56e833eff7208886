package oracle.jdeveloper.deploy;

/**
 * One step of a deployment. The deployment manager prepares it, lets the
 * deployer listeners look at it, deploys it and then finishes it; when the
 * step fails or is vetoed it is cancelled instead of finished.
 */
public interface Deployer
{
  void prepare(int deploySequence, DeployShell shell) throws DeployException;

  void deploy(int deploySequence, DeployShell shell) throws DeployException;

  void finish(int deploySequence, DeployShell shell);

  void cancel(int deploySequence, DeployShell shell);
}
