package oracle.jdeveloper.deploy.dt;

/**
 * Thrown when a profile cannot be added to its container as it is (no name,
 * or the name of another profile of the container).
 */
public class InvalidProfileException extends Exception
{
  public InvalidProfileException(String message)
  {
    super(message);
  }
}
