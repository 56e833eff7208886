// Stand-in for the outside library class
// oracle.rc.asadapter.context.spi.DefaultMutableAppServerContext: a context or server object of a
// connection: its name, the connection's id and its parent context. It keeps nothing it would have
// to read again, and nothing listens to its changes here.
package oracle.rc.asadapter.context.spi;

import oracle.rc.asadapter.connection.StructureChangeEvent;
import oracle.rc.asadapter.context.MutableAppServerContext;

public class DefaultMutableAppServerContext implements MutableAppServerContext
{
  private final String m_connectionId;
  private final String m_name;
  private final MutableAppServerContext m_parent;

  protected DefaultMutableAppServerContext(String connectionId, String name,
                                           MutableAppServerContext parent)
  {
    m_connectionId = connectionId;
    m_name = name;
    m_parent = parent;
  }

  public String getConnectionId()
  {
    return m_connectionId;
  }

  public String getName()
  {
    return m_name;
  }

  public MutableAppServerContext getParentContext()
  {
    return m_parent;
  }

  public void resync()
  {
  }

  public void fireStructureChanged(StructureChangeEvent event)
  {
  }
}
