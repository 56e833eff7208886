// Stand-in for the host IDE class oracle.ide.controls.tree.JMutableTreeNode: a tree node holding
// the JTreeCellData of its cell.
package oracle.ide.controls.tree;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public class JMutableTreeNode extends DefaultMutableTreeNode
{
  public JMutableTreeNode(JTreeCellData data)
  {
    super(data);
  }

  public JTreeCellData getCellData()
  {
    return (JTreeCellData) getUserObject();
  }

  /** Adds a child node of data and returns it. */
  public JMutableTreeNode add(JTreeCellData data)
  {
    JMutableTreeNode child = new JMutableTreeNode(data);
    add(child);
    return child;
  }

  /** Sorts the children of every node under this one by their text. */
  public void sortDescendents()
  {
    List<JMutableTreeNode> kids = new ArrayList<JMutableTreeNode>();
    for (int i = 0; i < getChildCount(); i++)
    {
      kids.add((JMutableTreeNode) getChildAt(i));
    }
    kids.sort(Comparator.comparing(n -> String.valueOf(n.getUserObject()), String.CASE_INSENSITIVE_ORDER));
    removeAllChildren();
    for (JMutableTreeNode kid : kids)
    {
      add(kid);
      kid.sortDescendents();
    }
  }
}
