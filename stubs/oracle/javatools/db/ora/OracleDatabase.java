// Stand-in for the host IDE class oracle.javatools.db.ora.OracleDatabase: the kind of database whose
// descriptor gives Oracle's naming rules.
package oracle.javatools.db.ora;

public class OracleDatabase
{
}
