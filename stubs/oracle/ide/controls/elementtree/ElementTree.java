// Stand-in for the host IDE class oracle.ide.controls.elementtree.ElementTree, which is not in this repository.
package oracle.ide.controls.elementtree;

public class ElementTree {
}
