// Stand-in for the host IDE class oracle.javatools.db.DBException, which is not in this repository.
package oracle.javatools.db;

public class DBException extends Exception {
}
