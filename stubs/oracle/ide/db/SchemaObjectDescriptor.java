// Stand-in for the host IDE class oracle.ide.db.SchemaObjectDescriptor, which is not in this repository.
package oracle.ide.db;

public class SchemaObjectDescriptor {
}
