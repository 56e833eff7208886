// Stand-in for the host IDE class oracle.javatools.parser.java.v2.model.SourceLocalVariable, which is not in this repository.
package oracle.javatools.parser.java.v2.model;

public class SourceLocalVariable {
}
