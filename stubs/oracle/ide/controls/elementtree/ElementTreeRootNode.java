// Stand-in for the host IDE class oracle.ide.controls.elementtree.ElementTreeRootNode, which is not in this repository.
package oracle.ide.controls.elementtree;

public class ElementTreeRootNode {
}
