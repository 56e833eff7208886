// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.SourceLocalVariable: a parameter, or one variable of a local
// variable declaration.
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.Node;

public class SourceLocalVariable extends SourceVariable
{
  public SourceLocalVariable(Node variable)
  {
    super(variable);
  }
}
