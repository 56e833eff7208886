// Stand-in for the host IDE class oracle.jdeveloper.db.ConnectionException, which is not in this repository.
package oracle.jdeveloper.db;

public class ConnectionException extends Exception {
}
