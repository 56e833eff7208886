// Stand-in for the host IDE class oracle.bali.xml.model.Selection: the nodes selected in a model
// and the cursor position.
package oracle.bali.xml.model;

import org.w3c.dom.Node;

import oracle.bali.xml.dom.position.DomPosition;

public class Selection {
  private Node[] m_nodes = new Node[0];
  private DomPosition m_cursor;

  public Node[] getSelectedNodesArray() {
    return m_nodes.clone();
  }

  /** Selects the node alone. */
  public void set(Node node) {
    m_nodes = new Node[] { node };
  }

  public void setCursorLocation(DomPosition cursor) {
    m_cursor = cursor;
  }

  public DomPosition getCursorLocation() {
    return m_cursor;
  }
}
