// Stand-in for the host IDE class oracle.jdeveloper.asnav.AppServerNavigatorManager: the
// application-server navigator: its model (the IDE's server connections) and the context-menu
// listeners addins register for kinds of navigator objects.
package oracle.jdeveloper.asnav;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.ContextMenuListener;
import oracle.jdeveloper.asnav.model.AppServerNavigatorModel;

public class AppServerNavigatorManager
{
  private static final AppServerNavigatorManager s_instance = new AppServerNavigatorManager();

  private final AppServerNavigatorModel m_model = new AppServerNavigatorModel();
  private final List<Object[]> m_contextMenuListeners = new ArrayList<Object[]>();

  private AppServerNavigatorManager()
  {
  }

  public static AppServerNavigatorManager getAppServerNavigatorManager()
  {
    return s_instance;
  }

  public AppServerNavigatorModel getModel()
  {
    return m_model;
  }

  /** Registers listener for the context menu of navigator objects of the given class. */
  public synchronized void addContextMenuListener(ContextMenuListener listener, Class<?> objectClass)
  {
    m_contextMenuListeners.add(new Object[] { listener, objectClass });
  }
}
