// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.ResolvedName: a scanned
// element or attribute name with its namespace resolved; xmlns attributes are in the xmlns
// namespace, unprefixed attributes in none and unprefixed elements in the default namespace.
package oracle.bali.xml.dom.buffer.parser;

import javax.xml.XMLConstants;

public class ResolvedName {
  private final String m_localName;
  private final String m_namespace;

  public ResolvedName(String qualifiedName, NamespaceDeclarations declarations, boolean isAttribute) {
    int colon = qualifiedName.indexOf(':');
    m_localName = colon < 0 ? qualifiedName : qualifiedName.substring(colon + 1);
    if (qualifiedName.equals("xmlns") || qualifiedName.startsWith("xmlns:")) {
      m_namespace = XMLConstants.XMLNS_ATTRIBUTE_NS_URI;
    } else if (isAttribute || colon >= 0) {
      m_namespace = null;
    } else {
      m_namespace = declarations.getDefaultNamespace();
    }
  }

  public String getLocalName() {
    return m_localName;
  }

  public String getNamespace() {
    return m_namespace;
  }
}
