// Stand-in for the host IDE class oracle.ide.navigator.NavigatorConstants: names and helpers of the
// IDE's navigators.
package oracle.ide.navigator;

import oracle.ide.controller.ContextMenu;

public final class NavigatorConstants
{
  private NavigatorConstants()
  {
  }

  /** Drops the navigator's own "New" item from menu; this stand-in's menus never get one. */
  public static void removeNewMenuItem(ContextMenu menu)
  {
  }
}
