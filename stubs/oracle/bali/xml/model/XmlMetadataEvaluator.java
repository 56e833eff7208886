// Stand-in for the host IDE class oracle.bali.xml.model.XmlMetadataEvaluator: evaluates metadata
// for one model, with the grammars of its context; like its base, it keeps nothing here.
package oracle.bali.xml.model;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;

public class XmlMetadataEvaluator extends MetadataEvaluator {
  public XmlMetadataEvaluator(MetadataProvider provider, GrammarProvider grammarProvider,
                              Object grammarResolver, AbstractModel model) {
    super(provider);
  }
}
