// Stand-in for the host IDE class oracle.bali.xml.dom.position.DomPositionFactory: makes positions
// in a DOM; "inside" a node is after its last child.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public final class DomPositionFactory
{
  private DomPositionFactory()
  {
  }

  public static DomPosition inside(Node node)
  {
    return new DomPosition(node, node.getChildNodes().getLength());
  }

  public static DomPosition before(Node node)
  {
    int offset = 0;
    for (Node n = node.getPreviousSibling(); n != null; n = n.getPreviousSibling())
    {
      offset++;
    }
    return new DomPosition(node.getParentNode(), offset);
  }

  public static DomPosition createDomPosition(Node node, int offset)
  {
    return new DomPosition(node, offset);
  }
}
