package oracle.jdevimpl.xml;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;

/**
 * A page of the editor's tree whose elements are tree nodes of their own (New, Delete,
 * Rename): create adds an element to the element list and a node for it below the selected
 * tree node; delete removes the selected node's element from the element list and the node
 * from the tree. A subclass opts in by implementing CreateSupport or DeleteSupport.
 */
public abstract class NDRPanel extends TwoColumnPanel
{
  private ElementList _elementList;

  public NDRPanel()
  {
  }

  /**
   * @param registerControls as for TwoColumnPanel
   */
  public NDRPanel(boolean registerControls)
  {
    super(registerControls);
  }

  protected void setElementList(ElementList elementList)
  {
    _elementList = elementList;
  }

  protected ElementList getElementList()
  {
    return _elementList;
  }

  /**
   * The list that create adds new elements to.
   */
  protected ElementList getCreateElementList(TraversableContext tc)
  {
    return _elementList;
  }

  /**
   * The namespace key under which the create dialog gets the new element.
   */
  protected String getElementListItemKey()
  {
    return null;
  }

  protected DetailPanel newCreatePanel()
  {
    return null;
  }

  /**
   * The tree node of a new element.
   */
  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data)
  {
    return null;
  }

  /**
   * Whether the node of a new element is selected once it is added.
   */
  protected boolean selectNewChildren()
  {
    return true;
  }

  public Object create(TraversableContext tc)
  {
    ElementList elementList = getCreateElementList(tc);
    DetailPanel createPanel = newCreatePanel();
    if (elementList == null || createPanel == null)
      return null;
    Object newData = elementList.createElement();
    if (!createPanel.runDialog(this, new Namespace(tc), getElementListItemKey(), newData))
      return null;
    elementList.add(newData);
    addTreeNode(tc, newData);
    return newData;
  }

  /**
   * Adds the node of a new element below the tree node of the page shown, and selects it when
   * selectNewChildren says so.
   */
  protected void addTreeNode(TraversableContext tc, Object newData)
  {
    MDDPanel mdd = (MDDPanel)tc.find(MDD_PANEL_KEY);
    DefaultMutableTreeNode parent = pageNode(tc);
    DefaultTreeModel model = (DefaultTreeModel)tc.getDesignTimeObject(TREE_MODEL_KEY);
    if (mdd != null && parent != null && model != null)
    {
      DefaultMutableTreeNode child = createTreeNode(mdd.getNavigableContext(), newData);
      if (child != null)
      {
        parent.add(child);
        model.nodesWereInserted(parent, new int[] { parent.getIndex(child) });
        if (selectNewChildren())
          mdd.getTree1().setSelectionPath(new TreePath(child.getPath()));
      }
    }
  }

  public Object[] delete(TraversableContext tc)
  {
    MDDPanel mdd = (MDDPanel)tc.find(MDD_PANEL_KEY);
    DefaultMutableTreeNode node = pageNode(tc);
    DefaultTreeModel model = (DefaultTreeModel)tc.getDesignTimeObject(TREE_MODEL_KEY);
    Object data = node != null ? ParentNavigable.getData(node) : null;
    if (data == null || model == null || _elementList == null || !_elementList.remove(data))
      return new Object[0];
    TreeNode parent = node.getParent();
    model.removeNodeFromParent(node);
    if (mdd != null && parent instanceof DefaultMutableTreeNode)
      mdd.getTree1().setSelectionPath(new TreePath(((DefaultMutableTreeNode)parent).getPath()));
    return new Object[] { data };
  }

  /**
   * The tree node of the page shown.
   */
  private static DefaultMutableTreeNode pageNode(TraversableContext tc)
  {
    Object node = tc.getDesignTimeObject(TREE_NODE_KEY);
    return node instanceof DefaultMutableTreeNode ? (DefaultMutableTreeNode)node : null;
  }
}
