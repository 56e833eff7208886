// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.model.SourceVariable:
// a variable declared in source, that is a field or local variable (one declarator) or a
// parameter.
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.nodeTypes.NodeWithVariables;
import com.github.javaparser.ast.type.Type;

public class SourceVariable extends SourceElement implements JavaVariable
{
  public SourceVariable(Node variable)
  {
    super(variable);
  }

  public String getName()
  {
    return m_node instanceof Parameter ? ((Parameter) m_node).getNameAsString()
                                       : ((VariableDeclarator) m_node).getNameAsString();
  }

  public void setName(String name)
  {
    if (m_node instanceof Parameter)
    {
      ((Parameter) m_node).setName(name);
    }
    else
    {
      ((VariableDeclarator) m_node).setName(name);
    }
  }

  private Type type()
  {
    return m_node instanceof Parameter ? ((Parameter) m_node).getType() : ((VariableDeclarator) m_node).getType();
  }

  public SourceTypeReference getSourceType()
  {
    return new SourceTypeReference(type());
  }

  public JavaType getResolvedType()
  {
    String name = getSourceType().getResolvedType().getQualifiedName();
    return new NamedType(m_node instanceof Parameter && ((Parameter) m_node).isVarArgs() ? name + "[]" : name,
                         m_node.findCompilationUnit().orElse(null));
  }

  /** Sets the initial value of a field or local variable. */
  public void setInitializer(SourceElement expression)
  {
    ((VariableDeclarator) m_node).setInitializer((Expression) expression.getNode());
  }

  /** Removes the variable, and with it its declaration when it was the declaration's only one. */
  @Override
  public void removeSelf()
  {
    Node parent = m_node.getParentNode().orElse(null);
    if (parent instanceof NodeWithVariables && ((NodeWithVariables<?>) parent).getVariables().size() == 1)
    {
      Node declaration = parent.getParentNode().orElse(null) instanceof com.github.javaparser.ast.stmt.ExpressionStmt
        ? parent.getParentNode().get() : parent;
      declaration.remove();
    }
    else
    {
      m_node.remove();
    }
  }
}
