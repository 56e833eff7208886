// Stand-in for the host IDE class oracle.bali.xml.dom.traversal.TreeTraversal, which is not in this repository.
package oracle.bali.xml.dom.traversal;

public class TreeTraversal {
}
