// Stand-in for the outside library class oracle.rc.asadapter.connection.AsAdapterEvent, which is not in this repository.
package oracle.rc.asadapter.connection;

public class AsAdapterEvent {
}
