// Stand-in for the host IDE class oracle.bali.xml.model.XmlMetadataEvaluator: evaluates metadata
// for one model, with the grammars of its context.
package oracle.bali.xml.model;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;

public class XmlMetadataEvaluator extends MetadataEvaluator {
  private final GrammarProvider m_grammarProvider;
  private final Object m_grammarResolver;
  private final AbstractModel m_model;

  public XmlMetadataEvaluator(MetadataProvider provider, GrammarProvider grammarProvider,
                              Object grammarResolver, AbstractModel model) {
    super(provider);
    m_grammarProvider = grammarProvider;
    m_grammarResolver = grammarResolver;
    m_model = model;
  }

  public AbstractModel getModel() {
    return m_model;
  }
}
