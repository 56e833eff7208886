// Stand-in for the host IDE class oracle.javatools.db.AbstractDatabase, which is not in this repository.
package oracle.javatools.db;

public class AbstractDatabase {
}
