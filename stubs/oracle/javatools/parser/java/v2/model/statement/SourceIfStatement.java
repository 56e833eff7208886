// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.statement.SourceIfStatement: an if statement.
package oracle.javatools.parser.java.v2.model.statement;

import com.github.javaparser.ast.stmt.IfStmt;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceIfStatement extends SourceStatement
{
  public SourceIfStatement(IfStmt statement)
  {
    super(statement);
  }

  public SourceElement getControlExpression()
  {
    return SourceElement.wrap(((IfStmt) m_node).getCondition());
  }

  /** The statement run when the condition holds. */
  public SourceElement getPrimaryClause()
  {
    return SourceElement.wrap(((IfStmt) m_node).getThenStmt());
  }
}
