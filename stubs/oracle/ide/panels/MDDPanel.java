// Stand-in for the host IDE class oracle.ide.panels.MDDPanel: a master-detail page. The master is
// a tree of navigables; the detail is the page of the selected one, entered with the data scopes
// the navigable was built in and left when another is chosen or the dialog is applied. Apply
// listeners hear of the apply after the shown page's onExit.
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class MDDPanel extends DefaultTraversablePanel
{
  private Navigable[] m_roots;
  private final JTree m_tree1 = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
  private final JPanel m_detail = new JPanel(new BorderLayout());
  private final JSplitPane m_split =
    new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_tree1), m_detail);
  private final List<ApplyListener> m_applyListeners = new ArrayList<ApplyListener>();
  private TraversableContext m_tc;
  private NavigableContext m_nc;
  private DefaultMutableTreeNode m_shownNode;
  private Traversable m_shownPage;
  private TraversableContext m_shownContext;
  private boolean m_reverting;
  private int m_expandDepth;
  private String[] m_expandPath;
  private String[] m_selectionPath;

  public MDDPanel()
  {
    this(new Navigable[0]);
  }

  public MDDPanel(Navigable[] roots)
  {
    m_roots = roots;
    setLayout(new BorderLayout());
    add(m_split, BorderLayout.CENTER);
    m_tree1.setRootVisible(false);
    m_tree1.setShowsRootHandles(true);
    m_tree1.addTreeSelectionListener(e -> {
      TreePath path = e.getNewLeadSelectionPath();
      if (!m_reverting && path != null)
      {
        show((DefaultMutableTreeNode) path.getLastPathComponent());
      }
    });
  }

  public void setRootNavigables(Navigable[] roots)
  {
    m_roots = roots;
  }

  public JTree getTree1()
  {
    return m_tree1;
  }

  /** The navigable context at the scopes the shown page's navigable was built in. */
  public NavigableContext getNavigableContext()
  {
    return m_nc;
  }

  public void addApplyListener(ApplyListener listener)
  {
    m_applyListeners.add(listener);
  }

  public void setMainResizeWeight(double weight)
  {
    m_split.setResizeWeight(weight);
  }

  /** The detail side holds a single page, so it has no divider of its own. */
  public void setDetailResizeWeight(double weight)
  {
  }

  public void setMainDividerLocation(double proportion)
  {
    m_split.setDividerLocation(proportion);
  }

  public void setMainDividerSize(int size)
  {
    m_split.setDividerSize(size);
  }

  /** Builds the tree from the root navigables and shows the first page. */
  public void onEntry(TraversableContext tc)
  {
    m_tc = tc;
    m_nc = tc.newNavigableContext();
    m_shownNode = null;
    m_shownPage = null;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    for (Navigable navigable : m_roots)
    {
      root.add(navigable.createTreeNode(m_nc));
    }
    DefaultTreeModel model = new DefaultTreeModel(root);
    tc.putDesignTimeObject("MDDPanel.CURRENT_TREE1_MODEL", model);
    m_tree1.setModel(model);
    if (root.getChildCount() > 0)
    {
      m_tree1.setSelectionRow(0);
    }
    applyTreeState();
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    if (m_shownPage != null)
    {
      m_shownPage.onExit(m_shownContext);
    }
    for (ApplyListener listener : m_applyListeners)
    {
      listener.apply(new ApplyEvent(this, tc));
    }
  }

  private void show(DefaultMutableTreeNode node)
  {
    if (m_shownPage != null)
    {
      try
      {
        m_shownPage.onExit(m_shownContext);
      }
      catch (TraversalException e)
      {
        e.showMessageDialog(this);
        m_reverting = true;
        m_tree1.setSelectionPath(new TreePath(m_shownNode.getPath()));
        m_reverting = false;
        return;
      }
    }
    m_detail.removeAll();
    m_shownNode = node;
    m_shownPage = null;
    Object userObject = node.getUserObject();
    if (userObject instanceof Navigable)
    {
      Navigable navigable = (Navigable) userObject;
      m_shownPage = navigable.getTraversable();
      if (m_shownPage != null)
      {
        m_shownContext = m_tc.newChildContext(navigable.getPageData(m_tc));
        m_nc = new NavigableContext(navigable.getPageData(m_tc));
        m_shownContext.putDesignTimeObject("MDDPanel.CURRENT_TREE1_NODE", node);
        m_shownPage.onEntry(m_shownContext);
        m_detail.add(m_shownPage.getComponent(), BorderLayout.CENTER);
      }
    }
    m_detail.revalidate();
    m_detail.repaint();
  }

  /** Expands the tree to depth levels, now or once onEntry has built it. */
  public void expandTree1ToDepth(int depth)
  {
    m_expandDepth = depth;
    applyTreeState();
  }

  /** Expands the nodes along the path of labels, now or once onEntry has built the tree. */
  public void expandTree1Path(String[] labels)
  {
    m_expandPath = labels;
    applyTreeState();
  }

  /** Selects the node at the end of the path of labels, now or once onEntry has built the tree. */
  public void setTree1SelectionPath(String[] labels)
  {
    m_selectionPath = labels;
    applyTreeState();
  }

  private void applyTreeState()
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) m_tree1.getModel().getRoot();
    if (root.getChildCount() == 0)
    {
      return;
    }
    for (Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements(); )
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
      if (node.getLevel() < m_expandDepth && !node.isLeaf())
      {
        m_tree1.expandPath(new TreePath(node.getPath()));
      }
    }
    TreePath expand = findPath(m_expandPath);
    if (expand != null)
    {
      m_tree1.expandPath(expand.getParentPath());
    }
    TreePath selection = findPath(m_selectionPath);
    if (selection != null)
    {
      m_tree1.setSelectionPath(selection);
    }
  }

  private TreePath findPath(String[] labels)
  {
    TreeNode node = (TreeNode) m_tree1.getModel().getRoot();
    for (int i = 0; labels != null && i < labels.length && node != null; i++)
    {
      TreeNode found = null;
      for (int c = 0; c < node.getChildCount() && found == null; c++)
      {
        if (labels[i].equals(String.valueOf(node.getChildAt(c))))
        {
          found = node.getChildAt(c);
        }
      }
      node = found;
    }
    return node == null || labels == null || labels.length == 0
      ? null : new TreePath(((DefaultMutableTreeNode) node).getPath());
  }
}
