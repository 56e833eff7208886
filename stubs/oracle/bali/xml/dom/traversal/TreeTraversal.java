// Stand-in for the host IDE class oracle.bali.xml.dom.traversal.TreeTraversal: walks a DOM tree.
package oracle.bali.xml.dom.traversal;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class TreeTraversal
{
  /** root and every node below it (attributes excluded), in document order. */
  public List allNodes(Node root)
  {
    List<Node> nodes = new ArrayList<Node>();
    add(root, nodes);
    return nodes;
  }

  private static void add(Node node, List<Node> nodes)
  {
    nodes.add(node);
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      add(child, nodes);
    }
  }
}
