// Stand-in for the host IDE class oracle.bali.xml.model.grammar.InstanceGrammarListener: keeps a
// context's grammars in step with the schemas its document names; a subclass may add grammar
// identifiers.
package oracle.bali.xml.model.grammar;

import java.util.Set;

import oracle.bali.xml.model.XmlContext;

public class InstanceGrammarListener {
  /** The grammar identifiers the context uses; the ones found in the document by default. */
  protected Set findSchemaIndentifiersHook(XmlContext context, Set identifiers) {
    return identifiers;
  }
}
