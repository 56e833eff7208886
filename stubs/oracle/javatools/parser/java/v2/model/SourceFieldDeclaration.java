// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.SourceFieldDeclaration: a field declaration, with its type
// and its variables.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;

public class SourceFieldDeclaration extends SourceElement implements JavaElement
{
  public SourceFieldDeclaration(FieldDeclaration declaration)
  {
    super(declaration);
  }

  private FieldDeclaration declaration()
  {
    return (FieldDeclaration) m_node;
  }

  /** The type as written. */
  public SourceTypeReference getSourceType()
  {
    return new SourceTypeReference(declaration().getElementType());
  }

  public SourceTypeReference getUnresolvedType()
  {
    return getSourceType();
  }

  /** The variables (SourceFieldVariable), live. */
  public List getVariables()
  {
    return new ElementList<SourceFieldVariable>(declaration().getVariables(), n -> true,
                                                n -> new SourceFieldVariable((VariableDeclarator) n));
  }
}
