// Stand-in for the host IDE class oracle.javatools.parser.java.v2.model.statement.SourceStatement, which is not in this repository.
package oracle.javatools.parser.java.v2.model.statement;

public class SourceStatement {
}
