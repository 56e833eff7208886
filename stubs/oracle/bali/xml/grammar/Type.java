// Stand-in for the host IDE class oracle.bali.xml.grammar.Type, which is not in this repository.
package oracle.bali.xml.grammar;

public class Type {
}
