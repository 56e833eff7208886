// Stand-in for the outside library interface oracle.rc.asadapter.context.MutableAppServerContext: a
// named context of server objects of a connection that can be read again from the server and
// whose changes are announced.
package oracle.rc.asadapter.context;

import oracle.rc.asadapter.connection.StructureChangeEvent;

public interface MutableAppServerContext
{
  String getName();

  /** Reads the context's objects again from the server. */
  void resync();

  void fireStructureChanged(StructureChangeEvent event);
}
