// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.statement.SourceWhileStatement: a while statement.
package oracle.javatools.parser.java.v2.model.statement;

import com.github.javaparser.ast.stmt.WhileStmt;

public class SourceWhileStatement extends SourceStatement
{
  public SourceWhileStatement(WhileStmt statement)
  {
    super(statement);
  }
}
