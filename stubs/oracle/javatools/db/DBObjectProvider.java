// Stand-in for the host IDE's database model interface oracle.javatools.db.DBObjectProvider: a
// source of database objects (a live database or an offline one).
package oracle.javatools.db;

public interface DBObjectProvider
{
  /** The schema of that name, or null. */
  Schema getSchema(String name) throws DBException;

  /** The object of that type ("TABLE", "VIEW", "SYNONYM", "SEQUENCE") and name in schema, or null. */
  SchemaObject getObject(String type, Schema schema, String name) throws DBException;
}
