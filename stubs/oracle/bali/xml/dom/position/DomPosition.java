// Stand-in for the host IDE class oracle.bali.xml.dom.position.DomPosition: a position in a DOM,
// an offset inside a node.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public class DomPosition {
  private final Node m_node;
  private final int m_offset;

  public DomPosition(Node node, int offset) {
    m_node = node;
    m_offset = offset;
  }

  public Node getNode() {
    return m_node;
  }

  public int getOffset() {
    return m_offset;
  }
}
