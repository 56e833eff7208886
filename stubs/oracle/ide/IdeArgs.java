// Stand-in for the host IDE class oracle.ide.IdeArgs: how the IDE was started. The launcher plays
// the interactive IDE, so a user interface is created (with no screen, dialogs answer cancelled).
package oracle.ide;

public class IdeArgs
{
  public boolean getCreateUI()
  {
    return true;
  }
}
