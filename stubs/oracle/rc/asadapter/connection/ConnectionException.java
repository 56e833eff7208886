// Stand-in for the outside library class oracle.rc.asadapter.connection.ConnectionException, which is not in this repository.
package oracle.rc.asadapter.connection;

public class ConnectionException extends Exception {
}
