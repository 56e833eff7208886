// Stand-in for the outside library class oracle.security.jps.JpsException: a failure of the Java
// Platform Security tools.
package oracle.security.jps;

public class JpsException extends Exception
{
  public JpsException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
