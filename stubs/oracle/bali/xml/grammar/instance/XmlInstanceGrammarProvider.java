// Stand-in for the host IDE class oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider: a
// grammar provider for the schemas an instance document names; a subclass may map a schema
// location to a local copy.
package oracle.bali.xml.grammar.instance;

import oracle.bali.xml.grammar.GrammarProvider;

public class XmlInstanceGrammarProvider extends GrammarProvider {
  /** The location to load instead of the suggested one; the suggested one by default. */
  protected String getSchemaLocationAlias(String suggested) {
    return suggested;
  }
}
