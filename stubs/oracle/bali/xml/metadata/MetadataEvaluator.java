// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataEvaluator: evaluates a metadata
// provider's entries for a model.
package oracle.bali.xml.metadata;

public class MetadataEvaluator {
  private final MetadataProvider m_provider;

  public MetadataEvaluator(MetadataProvider provider) {
    m_provider = provider;
  }

  public MetadataProvider getMetadataProvider() {
    return m_provider;
  }
}
