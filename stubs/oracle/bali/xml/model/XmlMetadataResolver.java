// Stand-in for the host IDE class oracle.bali.xml.model.XmlMetadataResolver: answers a model's
// questions about its nodes from the metadata and the grammar: display names, which palette pages
// show, the simple type of a key and whether a value fits it.
package oracle.bali.xml.model;

import java.util.Collections;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

public class XmlMetadataResolver {
  public XmlMetadataResolver(MetadataEvaluator evaluator, AbstractModel model) {
  }

  /** The short name shown for the node; its node name here. */
  public String getShortDisplayNameImpl(Node node, XmlKey key) {
    return node != null ? node.getNodeName() : null;
  }

  public boolean isAllPalettePageDisplayedForGrammarImpl(Grammar grammar) {
    return true;
  }

  /** The simple type of the key's value; without a loaded grammar, one without facets. */
  public SimpleType getModifiedSimpleType(XmlKey key, Node contextNode) {
    return new SimpleType(Collections.EMPTY_LIST);
  }

  /** Throws when the value does not fit the key's type; every value fits without a grammar. */
  public void validateValue(XmlKey key, Node ownerNode, Object value) throws Exception {
  }
}
