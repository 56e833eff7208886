// Stand-in for the host IDE class oracle.ide.navigator.NavigatorManager: a navigator window's
// manager, whose context menu addins fill.
package oracle.ide.navigator;

import oracle.ide.controller.ContextMenu;

public class NavigatorManager
{
  private static final NavigatorManager APPLICATION_NAVIGATOR = new NavigatorManager();

  private final ContextMenu m_contextMenu = new ContextMenu();

  public static NavigatorManager getApplicationNavigatorManager()
  {
    return APPLICATION_NAVIGATOR;
  }

  public ContextMenu getContextMenu()
  {
    return m_contextMenu;
  }
}
