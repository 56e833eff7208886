// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.statement.SourceReturnStatement: a return statement.
package oracle.javatools.parser.java.v2.model.statement;

import com.github.javaparser.ast.stmt.ReturnStmt;

public class SourceReturnStatement extends SourceStatement
{
  public SourceReturnStatement(ReturnStmt statement)
  {
    super(statement);
  }
}
