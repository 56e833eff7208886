// Stand-in for the host IDE's database model interface oracle.javatools.db.DBObject: an object of a
// database (a schema, table, column, constraint, data type...).
package oracle.javatools.db;

public interface DBObject
{
  String getName();
}
