// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.locator.ElementLocator: where the
// start tag of an element stands in the scanned text, and the '/' of an empty-element tag.
package oracle.bali.xml.dom.buffer.locator;

public class ElementLocator extends Locator {
  private final Locator m_startTag;
  private final Locator m_slash;
  private final boolean m_startTagComplete;

  public ElementLocator(Locator startTag, Locator slash, boolean startTagComplete) {
    super(startTag.getStartOffset(), startTag.getEndOffset());
    m_startTag = startTag;
    m_slash = slash;
    m_startTagComplete = startTagComplete;
  }

  public Locator getStartTagLocator() {
    return m_startTag;
  }

  /** The '/' of an empty-element tag, null for a start tag. */
  public Locator getSlashLocator() {
    return m_slash;
  }

  /** Whether the start tag ends with its '>'. */
  public boolean isStartTagComplete() {
    return m_startTagComplete;
  }
}
