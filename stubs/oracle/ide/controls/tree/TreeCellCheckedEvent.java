// Stand-in for the host IDE class oracle.ide.controls.tree.TreeCellCheckedEvent: the check box of a
// tree cell was checked or unchecked.
package oracle.ide.controls.tree;

import java.util.EventObject;

public class TreeCellCheckedEvent extends EventObject
{
  public TreeCellCheckedEvent(Object source)
  {
    super(source);
  }
}
