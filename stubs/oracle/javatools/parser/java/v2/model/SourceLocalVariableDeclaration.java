// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration: a statement that declares
// local variables.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.stmt.ExpressionStmt;

import oracle.javatools.parser.java.v2.model.statement.SourceStatement;

/**
 * Wraps a statement whose expression is a local variable declaration, reading its type and
 * variables from it.
 */
public class SourceLocalVariableDeclaration extends SourceStatement
{
  public SourceLocalVariableDeclaration(ExpressionStmt statement)
  {
    super(statement);
  }

  private VariableDeclarationExpr declaration()
  {
    return (VariableDeclarationExpr) ((ExpressionStmt) m_node).getExpression();
  }

  public SourceTypeReference getSourceType()
  {
    return new SourceTypeReference(declaration().getElementType());
  }

  /** The variables (SourceLocalVariable), live. */
  public List getVariables()
  {
    return new ElementList<SourceLocalVariable>(declaration().getVariables(), n -> true,
                                                n -> new SourceLocalVariable(n));
  }
}
