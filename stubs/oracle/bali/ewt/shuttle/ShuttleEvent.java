// Stand-in for the host IDE class oracle.bali.ewt.shuttle.ShuttleEvent: tells that items moved in
// a Shuttle.
package oracle.bali.ewt.shuttle;

import java.util.EventObject;

public class ShuttleEvent extends EventObject
{
  public ShuttleEvent(Object source)
  {
    super(source);
  }
}
