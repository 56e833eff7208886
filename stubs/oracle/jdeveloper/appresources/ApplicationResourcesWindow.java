// Stand-in for the host IDE class oracle.jdeveloper.appresources.ApplicationResourcesWindow: the
// application resources panel: the resource nodes addins add and its context menu (it is not
// shown here). A resource node that listens for application changes is told, when it is added,
// that the active workspace is the application shown.
package oracle.jdeveloper.appresources;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;

public class ApplicationResourcesWindow
{
  private static final ApplicationResourcesWindow s_instance = new ApplicationResourcesWindow();

  private final List<Element> m_resourceNodes = new ArrayList<Element>();
  private final ContextMenu m_contextMenu = new ContextMenu();

  private ApplicationResourcesWindow()
  {
  }

  public static ApplicationResourcesWindow getInstance()
  {
    return s_instance;
  }

  public void addResourceNode(Element node)
  {
    synchronized (this)
    {
      m_resourceNodes.add(node);
    }
    Workspace workspace = Ide.getActiveWorkspace();
    if (node instanceof ApplicationChangeListener && workspace != null)
    {
      ((ApplicationChangeListener) node).applicationChanged(
        new ApplicationChangeEvent(this, workspace, ApplicationChangeEvent.STATE_OPENED));
    }
  }

  public ContextMenu getContextMenu()
  {
    return m_contextMenu;
  }

  /** Selects node in the panel; with no panel shown, nothing is selected. */
  public void selectNode(Element node)
  {
  }

  /** Sorts the nodes by their short labels, ignoring case. */
  @SuppressWarnings("unchecked")
  public static void sortNodes(List nodes)
  {
    nodes.sort((a, b) -> String.CASE_INSENSITIVE_ORDER.compare(label(a), label(b)));
  }

  private static String label(Object node)
  {
    return node instanceof Displayable ? ((Displayable) node).getShortLabel() : String.valueOf(node);
  }
}
