// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.AttributeDeclarations: the
// attributes of a scanned start tag, by name (their values and locators are not kept).
package oracle.bali.xml.dom.buffer.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;

public class AttributeDeclarations {
  private final List<ResolvedName> m_names = new ArrayList<ResolvedName>();

  public int getLength() {
    return m_names.size();
  }

  public ResolvedName getResolvedName(int index) {
    return m_names.get(index);
  }

  public void addAttributeDeclaration(ResolvedName name, String value, AttributeLocator locator) {
    m_names.add(name);
  }
}
