// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.SourceFieldVariable: one variable of a field declaration.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;
import java.util.List;

import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;

public class SourceFieldVariable extends SourceVariable implements JavaField
{
  public SourceFieldVariable(VariableDeclarator variable)
  {
    super(variable);
  }

  private FieldDeclaration declaration()
  {
    return (FieldDeclaration) m_node.getParentNode().get();
  }

  /** The modifiers of the declaration; public static final for a field of an interface. */
  public int getModifiers()
  {
    int modifiers = JavaSyntax.modifiers(declaration().getModifiers());
    if (declaration().getParentNode().orElse(null) instanceof ClassOrInterfaceDeclaration
        && ((ClassOrInterfaceDeclaration) declaration().getParentNode().get()).isInterface())
    {
      modifiers |= Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
    }
    return modifiers;
  }

  /** The annotations of the variable's declaration, live. */
  @Override
  public List getSourceAnnotations()
  {
    return new SourceFieldDeclaration(declaration()).getSourceAnnotations();
  }
}
