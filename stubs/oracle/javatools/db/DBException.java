// Stand-in for the host IDE's database model class oracle.javatools.db.DBException: a failure to
// read or change database objects.
package oracle.javatools.db;

public class DBException extends Exception
{
  public DBException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
