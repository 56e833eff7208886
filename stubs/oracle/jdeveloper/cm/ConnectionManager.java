// Stand-in for the host IDE class oracle.jdeveloper.cm.ConnectionManager, which is not in this repository.
package oracle.jdeveloper.cm;

public class ConnectionManager {
}
