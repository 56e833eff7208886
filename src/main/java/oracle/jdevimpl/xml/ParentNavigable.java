package oracle.jdevimpl.xml;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.ide.panels.DetailNavigable;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;

/**
 * A navigable whose tree node has one child node per element of a list in the data scope,
 * each built in a scope of its own that holds the element under a key.
 */
public abstract class ParentNavigable extends Navigable
{
  /**
   * The element each child node was built for, read back by NDRPanel.delete.
   */
  private static final Map _nodeData = new WeakHashMap();

  protected ParentNavigable(String label, Class panelClass)
  {
    super(label, panelClass);
  }

  /**
   * The elements that get a child node.
   */
  protected abstract Iterator getChildIterator(Namespace dataScope);

  protected abstract DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data);

  public DefaultMutableTreeNode createTreeNode(NavigableContext nc)
  {
    DefaultMutableTreeNode treeNode = super.createTreeNode(nc);
    for (Iterator iter = getChildIterator(nc.getScope()); iter.hasNext(); )
    {
      DefaultMutableTreeNode child = createTreeNode(nc, iter.next());
      if (child != null)
        treeNode.add(child);
    }
    return treeNode;
  }

  protected static Iterator emptyIterator()
  {
    return Collections.EMPTY_LIST.iterator();
  }

  /**
   * Builds the node of nav in a new scope, below the current one, that holds data under key.
   */
  protected static DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data,
                                                         String key, Navigable nav)
  {
    Namespace scope = new Namespace(nc.getScope());
    scope.put(key, data);
    Namespace previous = nc.setScope(scope);
    DefaultMutableTreeNode treeNode;
    try
    {
      treeNode = nav.createTreeNode(nc);
    }
    finally
    {
      nc.setScope(previous);
    }
    _nodeData.put(treeNode, data);
    return treeNode;
  }

  protected static DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data,
                                                         String key, String label,
                                                         Class panelClass,
                                                         Navigable[] children)
  {
    return createTreeNode(nc, data, key, new DetailNavigable(label, panelClass, children));
  }

  protected static DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data,
                                                         String key, String label,
                                                         Class panelClass,
                                                         Navigable[] children,
                                                         String helpID)
  {
    Navigable nav = new DetailNavigable(label, panelClass, children);
    nav.setHelpID(helpID);
    return createTreeNode(nc, data, key, nav);
  }

  static Object getData(TreeNode treeNode)
  {
    return _nodeData.get(treeNode);
  }
}
