// Stand-in for the host IDE class oracle.bali.xml.model.grammar.InstanceGrammarListener, which is not in this repository.
package oracle.bali.xml.model.grammar;

public class InstanceGrammarListener {
}
