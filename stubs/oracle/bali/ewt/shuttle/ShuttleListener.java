// Stand-in for the host IDE class oracle.bali.ewt.shuttle.ShuttleListener: hears of the items a
// Shuttle moves, removes or reorders.
package oracle.bali.ewt.shuttle;

import java.util.EventListener;

public interface ShuttleListener extends EventListener
{
  void shuttleItemsMoved(ShuttleEvent event);

  void shuttleItemsRemoved(ShuttleEvent event);

  void shuttleItemsReordered(ShuttleEvent event);
}
