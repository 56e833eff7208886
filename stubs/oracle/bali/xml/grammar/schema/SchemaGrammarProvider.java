// Stand-in for the host IDE class oracle.bali.xml.grammar.schema.SchemaGrammarProvider, which is not in this repository.
package oracle.bali.xml.grammar.schema;

public class SchemaGrammarProvider {
}
