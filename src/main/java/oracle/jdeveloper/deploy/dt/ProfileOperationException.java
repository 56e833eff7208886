package oracle.jdeveloper.deploy.dt;

/**
 * Thrown when the profiles of a container cannot be changed (the container
 * keeps no settings).
 */
public class ProfileOperationException extends Exception
{
  public ProfileOperationException(String message)
  {
    super(message);
  }
}
