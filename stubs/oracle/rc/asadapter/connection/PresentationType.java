// Stand-in for the outside library class oracle.rc.asadapter.connection.PresentationType, which is not in this repository.
package oracle.rc.asadapter.connection;

public class PresentationType<A> {
}
