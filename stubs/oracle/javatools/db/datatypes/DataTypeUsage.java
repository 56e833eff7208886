// Stand-in for the host IDE class oracle.javatools.db.datatypes.DataTypeUsage, which is not in this repository.
package oracle.javatools.db.datatypes;

public class DataTypeUsage {
}
