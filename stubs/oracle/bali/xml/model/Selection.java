// Stand-in for the host IDE class oracle.bali.xml.model.Selection: the nodes selected in a model
// (the cursor position is not kept).
package oracle.bali.xml.model;

import org.w3c.dom.Node;

import oracle.bali.xml.dom.position.DomPosition;

public class Selection {
  private Node[] m_nodes = new Node[0];

  public Node[] getSelectedNodesArray() {
    return m_nodes.clone();
  }

  /** Selects the node alone. */
  public void set(Node node) {
    m_nodes = new Node[] { node };
  }

  public void setCursorLocation(DomPosition cursor) {
  }
}
