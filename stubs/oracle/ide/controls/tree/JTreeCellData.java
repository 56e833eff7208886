// Stand-in for the host IDE class oracle.ide.controls.tree.JTreeCellData, which is not in this repository.
package oracle.ide.controls.tree;

public class JTreeCellData {
}
