// Stand-in for the host IDE class oracle.jdeveloper.server.connection.AppServer: a named
// application-server connection of the IDE: its platform and its connection (which holds the
// description and serves the presentations). There is no real server behind it.
package oracle.jdeveloper.server.connection;

import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.rc.asadapter.connection.AppServerConnection;

public class AppServer
{
  private final Platform m_platform;
  private final AppServerConnection m_connection;

  /** platform stands for the platform registered for its type and version, if there is one. */
  AppServer(Platform platform, AppServerConnection connection)
  {
    Platform registered = PlatformRegistry.getPlatform(platform.getType(), platform.getVersion(),
                                                       PlatformRegistry.VersionMatch.MATCH_EXACT);
    m_platform = registered != null ? registered : platform;
    m_connection = connection;
  }

  public String getName()
  {
    return m_connection.getName();
  }

  /** The platform the server was registered with. */
  public Platform getPlatform() throws InvalidPlatformException
  {
    return m_platform;
  }

  public AppServerConnection getConnection()
  {
    return m_connection;
  }

  /** What provides the server: its connection, whose properties are the description. */
  public AppServerConnection getAppServerProvider()
  {
    return m_connection;
  }

  public String toString()
  {
    return getName();
  }
}
