// Stand-in for the outside library class oracle.rc.asadapter.connection.ConnectionException: an
// application-server connection that is unknown or cannot serve what was asked (unchecked).
package oracle.rc.asadapter.connection;

public class ConnectionException extends RuntimeException
{
  public ConnectionException(String message)
  {
    super(message);
  }

  public ConnectionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
