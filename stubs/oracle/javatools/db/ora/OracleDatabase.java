// Stand-in for the host IDE class oracle.javatools.db.ora.OracleDatabase, which is not in this repository.
package oracle.javatools.db.ora;

public class OracleDatabase {
}
