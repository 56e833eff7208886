// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataEvaluator: evaluates a metadata
// provider's entries for a model, as the XML editor asks for them (the short description of an
// element or attribute).
package oracle.bali.xml.metadata;

public class MetadataEvaluator {
  private final MetadataProvider m_provider;

  public MetadataEvaluator(MetadataProvider provider) {
    m_provider = provider;
  }

  /** The short description of the key's element or attribute, or null when there is none. */
  public String getShortDescription(XmlKey key) {
    return m_provider == null ? null : m_provider.getShortDescription(key);
  }
}
