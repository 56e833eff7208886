// Stand-in for the outside library class oracle.rc.asadapter.websphere.connection.WsAdmin, which is not in this repository.
package oracle.rc.asadapter.websphere.connection;

public class WsAdmin {
}
