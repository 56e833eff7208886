package oracle.jdeveloper.deploy;

/**
 * Listens to the steps of a deployment. {@link #willDeploy} is called after a
 * deployer is prepared and before it deploys; throwing stops the deployment.
 */
public class DefaultDeployerListener
{
  public void willDeploy(DeployEvent event)
    throws VetoableDeployException
  {
  }
}
