// Stand-in for the outside library class oracle.rc.asadapter.connection.PresentationManager, which is not in this repository.
package oracle.rc.asadapter.connection;

public class PresentationManager {
}
