// Stand-in for the host IDE class oracle.ide.controls.elementtree.ElementTreeNode, which is not in this repository.
package oracle.ide.controls.elementtree;

public class ElementTreeNode {
}
