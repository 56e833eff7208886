// Stand-in for the host IDE class oracle.ide.controller.Menubar: the IDE's main menu bar, a menu
// manager (Ide.getMenubar()).
package oracle.ide.controller;

public class Menubar extends MenuManager
{
  public Menubar()
  {
  }
}
