// Stand-in for the host IDE class oracle.javatools.db.SchemaObject, which is not in this repository.
package oracle.javatools.db;

public class SchemaObject {
}
