// Stand-in for the host IDE class oracle.bali.xml.grammar.GrammarIdentifier: names a grammar by
// its target namespace and the location of its schema; equal names give one identifier.
package oracle.bali.xml.grammar;

import java.util.Objects;

public class GrammarIdentifier {
  private final String m_targetNamespace;
  private final String m_location;

  private GrammarIdentifier(String targetNamespace, String location) {
    m_targetNamespace = targetNamespace;
    m_location = location;
  }

  public static GrammarIdentifier getGrammarIdentifier(String targetNamespace, String location) {
    return new GrammarIdentifier(targetNamespace, location);
  }

  public String getTargetNamespace() {
    return m_targetNamespace;
  }

  public String getLocation() {
    return m_location;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GrammarIdentifier g && Objects.equals(g.m_targetNamespace, m_targetNamespace) &&
           Objects.equals(g.m_location, m_location);
  }

  @Override
  public int hashCode() {
    return Objects.hash(m_targetNamespace, m_location);
  }
}
