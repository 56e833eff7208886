// Stand-in for the host IDE class oracle.javatools.db.DBObjectID, which is not in this repository.
package oracle.javatools.db;

public class DBObjectID {
}
