package oracle.jdeveloper.deploy;

/**
 * Thrown by a deployer listener, or by a check made before a deployment
 * step runs, to stop the deployment.
 */
public class VetoableDeployException extends DeployException
{
  public VetoableDeployException(String message)
  {
    super(message);
  }

  public VetoableDeployException(Throwable cause)
  {
    super(cause);
  }
}
