// Stand-in for the outside library class oracle.rc.asadapter.connection.AsAdapterEvent: a change of
// the application server connection store.
package oracle.rc.asadapter.connection;

import java.util.EventObject;

public class AsAdapterEvent extends EventObject
{
  public AsAdapterEvent(Object source)
  {
    super(source);
  }
}
