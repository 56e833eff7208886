// Stand-in for the host IDE class oracle.jdevimpl.audit.swing.AbstractTreeModel: a TreeModel that
// keeps its listeners and tells them of changes; subclasses give the tree's nodes.
package oracle.jdevimpl.audit.swing;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public abstract class AbstractTreeModel implements TreeModel
{
  private final EventListenerList m_listeners = new EventListenerList();

  public void addTreeModelListener(TreeModelListener listener)
  {
    m_listeners.add(TreeModelListener.class, listener);
  }

  public void removeTreeModelListener(TreeModelListener listener)
  {
    m_listeners.remove(TreeModelListener.class, listener);
  }

  protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children)
  {
    TreeModelEvent event = new TreeModelEvent(source, path, childIndices, children);
    for (TreeModelListener listener : m_listeners.getListeners(TreeModelListener.class))
    {
      listener.treeNodesChanged(event);
    }
  }

  protected void fireTreeStructureChanged(Object source, TreePath path)
  {
    TreeModelEvent event = new TreeModelEvent(source, path);
    for (TreeModelListener listener : m_listeners.getListeners(TreeModelListener.class))
    {
      listener.treeStructureChanged(event);
    }
  }
}
