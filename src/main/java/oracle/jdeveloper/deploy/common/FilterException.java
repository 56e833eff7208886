package oracle.jdeveloper.deploy.common;

/**
 * Thrown when the filters of a file group cannot be applied.
 */
public class FilterException extends RuntimeException
{
  public FilterException(String message)
  {
    super(message);
  }
}
