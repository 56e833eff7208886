// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.SourceTypeReference: a type as written in source, resolved
// by the imports of its file.
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;

public class SourceTypeReference extends SourceElement
{
  public SourceTypeReference(Type type)
  {
    super(type);
  }

  /** The type as written. */
  public String getName()
  {
    return getText();
  }

  /** The name as written without qualifier and type arguments. */
  public String getSimplifiedName()
  {
    Type type = (Type) m_node;
    return type instanceof ClassOrInterfaceType ? ((ClassOrInterfaceType) type).getNameAsString()
                                                : type.getElementType().asString();
  }

  public JavaType getResolvedType()
  {
    return new NamedType(JavaSyntax.qualify((Type) m_node, m_node.findCompilationUnit().orElse(null)),
                         m_node.findCompilationUnit().orElse(null));
  }
}
