// Stand-in for the host IDE class oracle.ide.controls.elementtree.ElementTreeRootNode: the root of
// an ElementTree, with the registry of the filters used for its elements (by element class).
package oracle.ide.controls.elementtree;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.Element;

public class ElementTreeRootNode extends ElementTreeNode
{
  private final Registry m_registry = new Registry();

  public ElementTreeRootNode(Element root)
  {
    super(root);
  }

  public Registry getElementRegistry()
  {
    return m_registry;
  }

  /** The filters of an element tree, by the element class they apply to. */
  public static class Registry
  {
    private final Map<Class, Filter> m_filters = new LinkedHashMap<Class, Filter>();

    public void register(Class elementClass, Filter filter)
    {
      m_filters.put(elementClass, filter);
    }

    Filter getFilter(Element element)
    {
      for (Map.Entry<Class, Filter> entry : m_filters.entrySet())
      {
        if (entry.getKey().isInstance(element))
        {
          return entry.getValue();
        }
      }
      return null;
    }
  }
}
