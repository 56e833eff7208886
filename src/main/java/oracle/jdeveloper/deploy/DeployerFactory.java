package oracle.jdeveloper.deploy;

/**
 * Makes the deployer of a deployment sequence for the profiles of the class
 * the factory is registered for.
 *
 * @see DeploymentManager#registerDeployerFactory
 */
public interface DeployerFactory
{
  /**
   * Returns the deployer of the sequence, or null when this factory has none;
   * the deployment manager then asks the factory of the parent profile class.
   */
  Deployer newDeployer(int deploySequence, DeployShell shell);
}
