// Stand-in for the host IDE class oracle.ide.model.DefaultContainer: a node that holds a list of
// child elements.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps children in insertion order, ignores a duplicate add, and iterates over a copy.
 */
public class DefaultContainer extends Node implements Folder
{
  private final List<Element> m_children = new ArrayList<Element>();

  public DefaultContainer()
  {
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    return new ArrayList<Element>(m_children).iterator();
  }

  public boolean add(Element child)
  {
    if (m_children.contains(child))
    {
      return false;
    }
    return m_children.add(child);
  }

  public boolean remove(Element child)
  {
    return m_children.remove(child);
  }

  public boolean containsChild(Element child)
  {
    return m_children.contains(child);
  }

  public void removeAll()
  {
    m_children.clear();
  }
}
