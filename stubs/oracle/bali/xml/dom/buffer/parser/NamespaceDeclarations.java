// Stand-in for the host IDE class oracle.bali.xml.dom.buffer.parser.NamespaceDeclarations: the
// default namespace declarations in scope while scanning; the last one added is in force.
package oracle.bali.xml.dom.buffer.parser;

import java.util.ArrayList;
import java.util.List;

public class NamespaceDeclarations {
  private final List<NamespaceDeclaration> m_declarations = new ArrayList<NamespaceDeclaration>();

  public void addNamespaceDeclaration(NamespaceDeclaration declaration) {
    m_declarations.add(declaration);
  }

  /** The default namespace in force, or null. */
  public String getDefaultNamespace() {
    return m_declarations.isEmpty() ? null : m_declarations.get(m_declarations.size() - 1).getNamespace();
  }
}
