package oracle.jdeveloper.engine;

/**
 * A change that an engine cannot make, or that failed while it was made.
 */
public class EngineException extends Exception
{
  public EngineException(String message)
  {
    super(message);
  }

  public EngineException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }
}
