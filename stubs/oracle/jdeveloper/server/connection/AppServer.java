// Stand-in for the host IDE class oracle.jdeveloper.server.connection.AppServer, which is not in this repository.
package oracle.jdeveloper.server.connection;

public class AppServer {
}
