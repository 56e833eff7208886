// Stand-in for the host IDE class oracle.ide.controls.tree.JMutableTreeNode, which is not in this repository.
package oracle.ide.controls.tree;

public class JMutableTreeNode {
}
