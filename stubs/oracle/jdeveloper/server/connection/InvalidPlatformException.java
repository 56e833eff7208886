// Stand-in for the host IDE class oracle.jdeveloper.server.connection.InvalidPlatformException: the
// platform of an application server connection is not one the IDE knows.
package oracle.jdeveloper.server.connection;

public class InvalidPlatformException extends RuntimeException
{
  public InvalidPlatformException(String message)
  {
    super(message);
  }
}
