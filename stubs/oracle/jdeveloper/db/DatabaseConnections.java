// Stand-in for the host IDE class oracle.jdeveloper.db.DatabaseConnections, which is not in this repository.
package oracle.jdeveloper.db;

public class DatabaseConnections {
}
