// Stand-in for the host IDE class oracle.bali.xml.metadata.ProxyMetadataProvider: a metadata
// provider that forwards to a base provider which may be swapped later.
package oracle.bali.xml.metadata;

public class ProxyMetadataProvider extends MetadataProvider {
  private MetadataProvider m_base;

  public void setBaseProvider(MetadataProvider base) {
    m_base = base;
  }

  public MetadataProvider getBaseProvider() {
    return m_base;
  }
}
