// Stand-in for the host IDE class oracle.bali.xml.grammar.GrammarProvider: supplies the grammars an
// XML model is checked against; this base supplies none.
package oracle.bali.xml.grammar;

public class GrammarProvider
{
}
