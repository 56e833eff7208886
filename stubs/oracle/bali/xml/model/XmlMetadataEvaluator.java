// Stand-in for the host IDE class oracle.bali.xml.model.XmlMetadataEvaluator, which is not in this repository.
package oracle.bali.xml.model;

public class XmlMetadataEvaluator {
}
