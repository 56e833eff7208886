// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.locator.Locator: the start and end
// offsets of a piece of a scanned XML text.
package oracle.bali.xml.dom.buffer.locator;

public class Locator {
  private final int m_start;
  private final int m_end;

  public Locator(int start, int end) {
    m_start = start;
    m_end = end;
  }

  public int getStartOffset() {
    return m_start;
  }

  public int getEndOffset() {
    return m_end;
  }
}
