// Stand-in for the host IDE class oracle.ide.controls.tree.CustomJTree, which is not in this repository.
package oracle.ide.controls.tree;

public class CustomJTree {
}
