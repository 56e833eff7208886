// Stand-in for the host IDE class oracle.jdeveloper.asnav.model.AppServerRoots: the navigator folder
// that holds one AppServerRoot per connection of the AppServerManager (read afresh on each call).
package oracle.jdeveloper.asnav.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.rc.asadapter.context.RootManageableContext;

public class AppServerRoots implements Element
{
  private final Map<String, AppServerRoot> m_roots = new HashMap<String, AppServerRoot>();

  AppServerRoots()
  {
  }

  public synchronized List<AppServerRoot> getAppServerRootList()
  {
    List<AppServerRoot> roots = new ArrayList<AppServerRoot>();
    for (String name : AppServerManager.getInstance().list())
    {
      roots.add(m_roots.computeIfAbsent(name, AppServerRoot::new));
    }
    return roots;
  }

  /** The root context of the connection name, or null. */
  public RootManageableContext getContextByName(String name)
  {
    for (AppServerRoot root : getAppServerRootList())
    {
      if (root.getManageable().getName().equals(name))
      {
        return root.getManageable();
      }
    }
    return null;
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    return getAppServerRootList().iterator();
  }

  public String getShortLabel()
  {
    return "Application Servers";
  }
}
