// Stand-in for the host IDE's database model class oracle.javatools.db.AbstractDatabase: a database
// whose schemas and objects are read on demand.
package oracle.javatools.db;

public abstract class AbstractDatabase implements DBObjectProvider
{
}
