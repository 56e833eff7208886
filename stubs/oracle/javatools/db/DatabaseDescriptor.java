// Stand-in for the host IDE class oracle.javatools.db.DatabaseDescriptor: the rules of a kind of
// database; here Oracle's rule for object names: a quoted name of up to 30 characters without
// quotes inside, or a letter followed by up to 29 letters, digits, _, $ or #.
package oracle.javatools.db;

public class DatabaseDescriptor
{
  /** True when name is a valid name of a database object of the type (PROCEDURE, ...). */
  public boolean isValidName(String type, String name)
  {
    if (name.length() > 2 && name.startsWith("\"") && name.endsWith("\""))
    {
      String inner = name.substring(1, name.length() - 1);
      return inner.length() <= 30 && inner.indexOf('"') < 0;
    }
    return name.matches("[A-Za-z][A-Za-z0-9_$#]{0,29}");
  }
}
