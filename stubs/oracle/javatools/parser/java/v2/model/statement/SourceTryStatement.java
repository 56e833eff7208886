// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.statement.SourceTryStatement: a try statement.
package oracle.javatools.parser.java.v2.model.statement;

import com.github.javaparser.ast.stmt.TryStmt;

public class SourceTryStatement extends SourceStatement
{
  public SourceTryStatement(TryStmt statement)
  {
    super(statement);
  }
}
