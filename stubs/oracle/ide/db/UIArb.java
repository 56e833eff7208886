// Stand-in for the host IDE class oracle.ide.db.UIArb: texts of the database panels, by key.
package oracle.ide.db;

public final class UIArb
{
  private UIArb()
  {
  }

  public static String getString(int key)
  {
    return key == 236 ? "Press Query to list the database objects that match the filter." : null;
  }
}
