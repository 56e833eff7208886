// Stand-in for the host IDE class oracle.jdeveloper.server.connection.AppServerManager, which is not in this repository.
package oracle.jdeveloper.server.connection;

public class AppServerManager {
}
