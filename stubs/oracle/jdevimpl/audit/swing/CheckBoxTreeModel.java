// Stand-in for the host IDE interface oracle.jdevimpl.audit.swing.CheckBoxTreeModel: a tree model
// whose nodes have a check state (checked, unchecked, or null for partly checked).
package oracle.jdevimpl.audit.swing;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public interface CheckBoxTreeModel extends TreeModel
{
  Boolean getState(Object node);

  void stateForPathChanged(TreePath path, Boolean newState);

  String convertValueToText(Object value);
}
