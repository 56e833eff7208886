// Stand-in for the host IDE's database model interface oracle.javatools.db.DBObject: an object of a
// database (a schema, table, column, constraint, data type...).
package oracle.javatools.db;

public interface DBObject
{
  String getName();

  /** The kind of object, e.g. "TABLE". */
  String getType();

  /** An id that resolves to this object. */
  DBObjectID getID();
}
