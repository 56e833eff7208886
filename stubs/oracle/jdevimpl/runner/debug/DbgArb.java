// Stand-in for the host IDE class oracle.jdevimpl.runner.debug.DbgArb: texts of the debugger, by
// key.
package oracle.jdevimpl.runner.debug;

public final class DbgArb
{
  private DbgArb()
  {
  }

  public static String getString(int key)
  {
    return key == 349 ? "PL/SQL" : null;
  }
}
