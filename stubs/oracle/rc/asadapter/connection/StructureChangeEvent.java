// Stand-in for the outside library class oracle.rc.asadapter.connection.StructureChangeEvent: a
// change in the tree of server objects under a context, such as a deployment released from it.
package oracle.rc.asadapter.connection;

import java.util.EventObject;

public class StructureChangeEvent extends EventObject
{
  public static final int EVENT_OBJECT_RELEASED = 2;

  /** type is the kind of change, object the server object it concerns. */
  public StructureChangeEvent(Object source, int type, Object object)
  {
    super(source);
  }
}
