// Stand-in for the outside library interface oracle.rc.asadapter.connection.StoreListener: told of
// changes to the application server connection store.
package oracle.rc.asadapter.connection;

public interface StoreListener
{
  void storeEvent(AsAdapterEvent event);
}
