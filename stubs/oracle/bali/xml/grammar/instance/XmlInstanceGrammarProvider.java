// Stand-in for the host IDE class oracle.bali.xml.grammar.instance.XmlInstanceGrammarProvider, which is not in this repository.
package oracle.bali.xml.grammar.instance;

public class XmlInstanceGrammarProvider {
}
