// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.ElementDeclaration: a scanned
// start or end tag, its attributes and where it stands in the text.
package oracle.bali.xml.dom.buffer.parser;

import oracle.bali.xml.dom.buffer.locator.ElementLocator;

public class ElementDeclaration {
  private final boolean m_startTag;
  private final AttributeDeclarations m_attributes;
  private final ElementLocator m_locator;

  public ElementDeclaration(boolean startTag, AttributeDeclarations attributes, ElementLocator locator) {
    m_startTag = startTag;
    m_attributes = attributes;
    m_locator = locator;
  }

  public boolean isStartTag() {
    return m_startTag;
  }

  public AttributeDeclarations getAttributeDeclarations() {
    return m_attributes;
  }

  public ElementLocator getElementLocator() {
    return m_locator;
  }
}
