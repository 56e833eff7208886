// Stand-in for the host IDE class oracle.jdeveloper.appresources.ApplicationResourcesWindow: the
// application resources panel: the resource nodes addins add and its context menu. A resource node
// that listens for application changes is told, when it is added and whenever the active workspace
// changes, that the active workspace is the application shown. show() (the View menu's
// "Application Resources") shows a window with the tree of the nodes, whose context menu is the
// panel's, and reloads it when the window is active again or a node is selected in it (a new
// descriptor's wizard selects the node it made); without a screen it prints the tree.
package oracle.jdeveloper.appresources;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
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
  private JTree m_shown;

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
    if (workspace != null)
    {
      tell(Collections.singletonList(node), workspace);
    }
  }

  /** Tells the resource nodes that workspace is now the application shown. */
  public void showApplication(Workspace workspace)
  {
    List<Element> nodes;
    synchronized (this)
    {
      nodes = new ArrayList<Element>(m_resourceNodes);
    }
    tell(nodes, workspace);
  }

  private void tell(List<Element> nodes, Workspace workspace)
  {
    for (Element node : nodes)
    {
      if (node instanceof ApplicationChangeListener)
      {
        ((ApplicationChangeListener) node).applicationChanged(
          new ApplicationChangeEvent(this, workspace, ApplicationChangeEvent.STATE_OPENED));
      }
    }
  }

  /** Shows the panel on the active workspace (see above). */
  public void show()
  {
    if (GraphicsEnvironment.isHeadless())
    {
      for (Enumeration e = tree().preorderEnumeration(); e.hasMoreElements(); )
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
        if (node.getLevel() > 0)
        {
          System.out.println("  ".repeat(node.getLevel() - 1) + label(node.getUserObject()));
        }
      }
      return;
    }
    final JTree tree = new JTree(tree())
    {
      public String convertValueToText(Object value, boolean selected, boolean expanded,
                                       boolean leaf, int row, boolean hasFocus)
      {
        return label(((DefaultMutableTreeNode) value).getUserObject());
      }
    };
    tree.setRootVisible(false);
    tree.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if (e.isPopupTrigger() && path != null)
        {
          tree.setSelectionPath(path);
          Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
          m_contextMenu.prepare(new Context(null, Ide.getActiveWorkspace(), null, (Element) node))
            .show(tree, e.getX(), e.getY());
        }
      }
    });
    m_shown = tree;
    JFrame frame = new JFrame("Application Resources");
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowActivated(WindowEvent e)
      {
        reload(tree);
      }
    });
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.getContentPane().add(new JScrollPane(tree));
    frame.setSize(360, 420);
    frame.setVisible(true);
  }

  /** Shows the tree of the nodes on the active workspace again, all of it expanded. */
  private void reload(JTree tree)
  {
    showApplication(Ide.getActiveWorkspace());
    tree.setModel(new DefaultTreeModel(tree()));
    for (int row = 0; row < tree.getRowCount(); row++)
    {
      tree.expandRow(row);
    }
  }

  /** The tree of the resource nodes and their children, under a root without a node. */
  private synchronized DefaultMutableTreeNode tree()
  {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    for (Element node : m_resourceNodes)
    {
      root.add(treeNode(node));
    }
    return root;
  }

  private static DefaultMutableTreeNode treeNode(Element element)
  {
    DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(element);
    for (Iterator i = element.mayHaveChildren() ? element.getChildren() : null; i != null && i.hasNext(); )
    {
      treeNode.add(treeNode((Element) i.next()));
    }
    return treeNode;
  }

  public ContextMenu getContextMenu()
  {
    return m_contextMenu;
  }

  /** Selects node in the panel shown, reloaded first so that it holds a node just made. */
  public void selectNode(Element node)
  {
    JTree tree = m_shown;
    if (tree == null)
    {
      return;
    }
    reload(tree);
    for (Enumeration e = ((DefaultMutableTreeNode) tree.getModel().getRoot()).preorderEnumeration(); e.hasMoreElements(); )
    {
      DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) e.nextElement();
      if (treeNode.getUserObject() == node)
      {
        tree.setSelectionPath(new TreePath(treeNode.getPath()));
        tree.scrollPathToVisible(tree.getSelectionPath());
      }
    }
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
