// Stand-in for the host IDE class oracle.ide.controls.tree.TreeCellCheckedListener, which is not in this repository.
package oracle.ide.controls.tree;

public interface TreeCellCheckedListener {
}
