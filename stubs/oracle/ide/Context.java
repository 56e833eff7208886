// Stand-in for the host IDE class oracle.ide.Context: what an action works on (the workspace, the
// project, the selected element and node) and named properties passed along with it.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context
{
  private Workspace m_workspace;
  private Project m_project;
  private Node m_node;
  private Element[] m_selection = new Element[0];
  private final Map<String, Object> m_properties = new HashMap<String, Object>();

  public Context()
  {
  }

  public Context(Context other)
  {
    if (other != null)
    {
      m_workspace = other.m_workspace;
      m_project = other.m_project;
      m_node = other.m_node;
      m_selection = other.m_selection.clone();
      m_properties.putAll(other.m_properties);
    }
  }

  public Context(Workspace workspace, Project project)
  {
    m_workspace = workspace;
    m_project = project;
  }

  /** A context whose selection is element; a project or workspace becomes the context's own. */
  public Context(Element element)
  {
    if (element instanceof Workspace)
    {
      m_workspace = (Workspace) element;
    }
    else if (element instanceof Project)
    {
      m_project = (Project) element;
    }
    setElement(element);
  }

  /** view, the window the context comes from, is not kept. */
  public Context(Object view, Workspace workspace, Project project, Element element)
  {
    this(element);
    m_workspace = workspace;
    m_project = project;
  }

  /** A context of the active workspace and project. */
  public static Context newIdeContext()
  {
    return new Context(null, Ide.getActiveWorkspace(), Ide.getActiveProject(), null);
  }

  /** A context of the active workspace and project with node selected. */
  public static Context newIdeContext(Node node)
  {
    return new Context(null, Ide.getActiveWorkspace(), Ide.getActiveProject(), node);
  }

  public Workspace getWorkspace()
  {
    return m_workspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    m_workspace = workspace;
  }

  public Project getProject()
  {
    return m_project;
  }

  public void setProject(Project project)
  {
    m_project = project;
  }

  /** The selected node, or the node of the selected element. */
  public Node getNode()
  {
    return m_node;
  }

  /** The first selected element. */
  public Element getElement()
  {
    return m_selection.length == 0 ? null : m_selection[0];
  }

  public void setElement(Element element)
  {
    setSelection(element == null ? new Element[0] : new Element[] { element });
  }

  public Element[] getSelection()
  {
    return m_selection;
  }

  public void setSelection(Element[] selection)
  {
    m_selection = selection == null ? new Element[0] : selection;
    Element first = getElement();
    if (first instanceof Node)
    {
      m_node = (Node) first;
    }
  }

  public Object getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    m_properties.put(name, value);
  }
}
