// Stand-in for the host IDE class oracle.bali.xml.grammar.SimpleType: a schema simple type and
// its constraining facets.
package oracle.bali.xml.grammar;

import java.util.Collection;

public class SimpleType {
  private final Collection m_facets;

  public SimpleType(Collection facets) {
    m_facets = facets;
  }

  public Collection getConstrainingFacets() {
    return m_facets;
  }
}
