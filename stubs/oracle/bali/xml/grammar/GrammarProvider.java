// Stand-in for the host IDE class oracle.bali.xml.grammar.GrammarProvider, which is not in this repository.
package oracle.bali.xml.grammar;

public class GrammarProvider {
}
