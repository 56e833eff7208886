// Stand-in for the outside library class oracle.rc.asadapter.connection.StructureChangeEvent: a
// change in the tree of server objects under a context, such as a deployment released from it.
package oracle.rc.asadapter.connection;

import java.util.EventObject;

public class StructureChangeEvent extends EventObject
{
  public static final int EVENT_OBJECT_RELEASED = 2;

  private final int m_type;
  private final Object m_object;

  public StructureChangeEvent(Object source, int type, Object object)
  {
    super(source);
    m_type = type;
    m_object = object;
  }

  public int getType()
  {
    return m_type;
  }

  public Object getObject()
  {
    return m_object;
  }
}
