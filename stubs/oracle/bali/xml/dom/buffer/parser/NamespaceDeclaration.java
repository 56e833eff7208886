// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.NamespaceDeclaration: a
// default namespace declaration and the offset of its xmlns attribute (-1 for a built-in one).
package oracle.bali.xml.dom.buffer.parser;

public class NamespaceDeclaration {
  private final String m_namespace;
  private final int m_offset;

  public NamespaceDeclaration(String namespace, int offset) {
    m_namespace = namespace;
    m_offset = offset;
  }

  public String getNamespace() {
    return m_namespace;
  }

  public int getOffset() {
    return m_offset;
  }
}
