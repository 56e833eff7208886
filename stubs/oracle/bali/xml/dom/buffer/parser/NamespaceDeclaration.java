// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.NamespaceDeclaration: a
// default namespace declaration (the offset of its xmlns attribute is not kept).
package oracle.bali.xml.dom.buffer.parser;

public class NamespaceDeclaration {
  private final String m_namespace;

  public NamespaceDeclaration(String namespace, int offset) {
    m_namespace = namespace;
  }

  public String getNamespace() {
    return m_namespace;
  }
}
