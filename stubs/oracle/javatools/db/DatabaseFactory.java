// Stand-in for the host IDE class oracle.javatools.db.DatabaseFactory: the descriptor of each kind of
// database.
package oracle.javatools.db;

public final class DatabaseFactory
{
  private static final DatabaseDescriptor ORACLE = new DatabaseDescriptor();

  private DatabaseFactory()
  {
  }

  public static DatabaseDescriptor getDatabaseDescriptor(Class databaseClass)
  {
    return ORACLE;
  }
}
