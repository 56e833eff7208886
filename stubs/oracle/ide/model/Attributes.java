// Stand-in for the host IDE class oracle.ide.model.Attributes: the attribute flags of a node
// (ElementAttributes bits such as SAVEABLE, CLOSEABLE).
package oracle.ide.model;

public class Attributes {
  private int m_bits;

  public void set(int bits) {
    m_bits |= bits;
  }

  public void clear() {
    m_bits = 0;
  }
}
