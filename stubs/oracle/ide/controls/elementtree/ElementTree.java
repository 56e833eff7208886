// Stand-in for the host IDE class oracle.ide.controls.elementtree.ElementTree: a JTree of elements
// under an ElementTreeRootNode.
package oracle.ide.controls.elementtree;

import javax.swing.JTree;

public class ElementTree extends JTree
{
  public ElementTree(ElementTreeRootNode root)
  {
    super(root);
  }
}
