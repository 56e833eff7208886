// Stand-in for the host IDE class oracle.jdeveloper.asnav.model.AppServerRoot: the navigator folder
// of one application-server connection, whose manageable is the connection's root context.
package oracle.jdeveloper.asnav.model;

import oracle.jdeveloper.asnav.nodes.AppServerManageableFolder;
import oracle.rc.asadapter.context.RootManageableContext;

public class AppServerRoot extends AppServerManageableFolder
{
  private final RootManageableContext m_manageable;

  AppServerRoot(String connectionId)
  {
    m_manageable = new RootManageableContext(connectionId);
  }

  public RootManageableContext getManageable()
  {
    return m_manageable;
  }

  public String getShortLabel()
  {
    return m_manageable.getName();
  }

  /** The label a list of connections shows. */
  public String toString()
  {
    return getShortLabel();
  }
}
