// Stand-in for the host IDE class oracle.ide.controls.tree.CustomJTree: a JTree of JMutableTreeNodes
// that shows their icons and check boxes; a click on a check box of an enabled cell toggles it and
// tells the TreeCellCheckedListeners.
package oracle.ide.controls.tree;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.ide.util.TriStateBoolean;

public class CustomJTree extends JTree
{
  private final EventListenerList m_checkListeners = new EventListenerList();

  public CustomJTree(JMutableTreeNode root)
  {
    super(root);
    setCellRenderer(new Renderer());
    addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        TreePath path = getPathForLocation(e.getX(), e.getY());
        if (path != null && e.getX() < getPathBounds(path).x + 18)
        {
          toggle((JMutableTreeNode) path.getLastPathComponent());
        }
      }
    });
  }

  /** The cell data of the last node of path. */
  public static JTreeCellData getLastPathComponentData(TreePath path)
  {
    return ((JMutableTreeNode) path.getLastPathComponent()).getCellData();
  }

  /** The cell data of the lead selection, or null. */
  public JTreeCellData getLeadSelectionData()
  {
    TreePath path = getSelectionModel().getLeadSelectionPath();
    return path == null ? null : getLastPathComponentData(path);
  }

  public void expandAllRows()
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      expandRow(i);
    }
  }

  public void addTreeCellCheckedListener(TreeCellCheckedListener l)
  {
    m_checkListeners.add(TreeCellCheckedListener.class, l);
  }

  /** Checks or unchecks the cell of node and tells the listeners. */
  public void setChecked(JMutableTreeNode node, boolean checked)
  {
    node.getCellData().setChecked(checked ? TriStateBoolean.TRUE : TriStateBoolean.FALSE);
    repaint();
    TreeCellCheckedEvent event = new TreeCellCheckedEvent(this);
    for (TreeCellCheckedListener l : m_checkListeners.getListeners(TreeCellCheckedListener.class))
    {
      if (checked)
      {
        l.cellChecked(event);
      }
      else
      {
        l.cellUnchecked(event);
      }
    }
  }

  private void toggle(JMutableTreeNode node)
  {
    JTreeCellData data = node.getCellData();
    if (data.isCheckable() && data.isEnabled())
    {
      setChecked(node, data.getChecked() != TriStateBoolean.TRUE);
    }
  }

  private static class Renderer extends DefaultTreeCellRenderer
  {
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus)
    {
      JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      if (!(value instanceof JMutableTreeNode))
      {
        return label;
      }
      JTreeCellData data = ((JMutableTreeNode) value).getCellData();
      if (data.getIcon() != null)
      {
        label.setIcon(data.getIcon());
      }
      label.setEnabled(data.isEnabled());
      if (!data.isCheckable())
      {
        return label;
      }
      JPanel panel = new JPanel(new java.awt.BorderLayout());
      panel.setOpaque(false);
      JCheckBox box = new JCheckBox();
      box.setOpaque(false);
      box.setSelected(data.getChecked() == TriStateBoolean.TRUE);
      box.setEnabled(data.isEnabled());
      panel.add(box, java.awt.BorderLayout.WEST);
      panel.add(label, java.awt.BorderLayout.CENTER);
      return panel;
    }
  }
}
