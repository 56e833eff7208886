// Stand-in for the host IDE class oracle.javatools.db.sql.IndexObject, which is not in this repository.
package oracle.javatools.db.sql;

public class IndexObject {
}
