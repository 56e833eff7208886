// Stand-in for the host IDE class oracle.jdeveloper.server.connection.InvalidPlatformException, which is not in this repository.
package oracle.jdeveloper.server.connection;

public class InvalidPlatformException extends Exception {
}
