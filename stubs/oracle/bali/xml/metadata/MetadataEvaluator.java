// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataEvaluator, which is not in this repository.
package oracle.bali.xml.metadata;

public class MetadataEvaluator {
}
