// Stand-in for the host IDE class oracle.bali.xml.grammar.GrammarComponent, which is not in this repository.
package oracle.bali.xml.grammar;

public class GrammarComponent {
}
