// Stand-in for the host IDE class oracle.bali.xml.metadata.ProxyMetadataProvider: a metadata
// provider that forwards to a base provider which may be swapped later; with no entries asked for
// here, the base is not kept.
package oracle.bali.xml.metadata;

public class ProxyMetadataProvider extends MetadataProvider {
  public void setBaseProvider(MetadataProvider base) {
  }
}
