// Stand-in for the host IDE class oracle.javatools.parser.java.v2.write.SourceTransaction, which is not in this repository.
package oracle.javatools.parser.java.v2.write;

public class SourceTransaction {
}
