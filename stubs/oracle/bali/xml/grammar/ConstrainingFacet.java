// Stand-in for the host IDE class oracle.bali.xml.grammar.ConstrainingFacet: a facet of a schema
// simple type, such as its enumeration (facet ID 10) and the enumerated values.
package oracle.bali.xml.grammar;

import java.util.Collection;

public class ConstrainingFacet {
  private final int m_facetID;
  private final Collection m_values;

  public ConstrainingFacet(int facetID, Collection values) {
    m_facetID = facetID;
    m_values = values;
  }

  public int getFacetID() {
    return m_facetID;
  }

  public Collection getEnumerationValues() {
    return m_values;
  }
}
