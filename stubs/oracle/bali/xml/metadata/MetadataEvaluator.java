// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataEvaluator: evaluates a metadata
// provider's entries for a model; nothing here asks it to, so it keeps nothing.
package oracle.bali.xml.metadata;

public class MetadataEvaluator {
  public MetadataEvaluator(MetadataProvider provider) {
  }
}
