// Stand-in for the outside library class
// oracle.rc.asadapter.websphere.connection.WebspherePresentationType: the WebSphere presentations
// of a connection (WSADMIN, the wsadmin tool set up from the connection's description).
package oracle.rc.asadapter.websphere.connection;

import java.util.function.Function;

import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.PresentationType;

public class WebspherePresentationType<T> extends PresentationType<T>
{
  public static final PresentationType<WsAdmin> WSADMIN =
    new WebspherePresentationType<WsAdmin>("WSADMIN", c -> new WsAdmin(c.getProperties()));

  private WebspherePresentationType(String name, Function<AppServerConnection, T> opener)
  {
    super(name, opener);
  }
}
