// Stand-in for the host IDE interface oracle.ide.controller.ContextMenuListener: fills a context
// menu as it is shown. Hiding needs nothing and the default action is left to others unless a
// listener says otherwise.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener
{
  void menuWillShow(ContextMenu contextMenu);

  default void menuWillHide(ContextMenu contextMenu)
  {
  }

  /** True when the listener handled the default action (a double click). */
  default boolean handleDefaultAction(Context context)
  {
    return false;
  }
}
