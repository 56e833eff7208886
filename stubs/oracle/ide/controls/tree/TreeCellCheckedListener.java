// Stand-in for the host IDE interface oracle.ide.controls.tree.TreeCellCheckedListener: hears the
// check boxes of a CustomJTree change.
package oracle.ide.controls.tree;

import java.util.EventListener;

public interface TreeCellCheckedListener extends EventListener
{
  void cellChecked(TreeCellCheckedEvent e);

  void cellUnchecked(TreeCellCheckedEvent e);
}
