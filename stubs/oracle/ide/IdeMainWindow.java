// Stand-in for the host IDE class oracle.ide.IdeMainWindow: the main window's names, such as its
// action categories.
package oracle.ide;

public final class IdeMainWindow
{
  public static final String ACTION_CATEGORY_FILE = "File";

  private IdeMainWindow()
  {
  }
}
