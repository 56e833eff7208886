// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.model.SourceMethod:
// a method or constructor declared in a parsed source file. Its parameter and exception lists are
// live.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;

/**
 * Wraps a parsed method or constructor declaration, reading and editing that node in place.
 * getModifiers adds PUBLIC to any member declared directly in an interface, and ABSTRACT too when
 * it is a method without a body. A constructor has a null source return type, yet getReturnType
 * gives a NamedType named void. The throws-clause element clears the exception list on removeSelf
 * and prints empty text when nothing is thrown.
 */
public class SourceMethod extends SourceElement implements JavaMethod
{
  public SourceMethod(CallableDeclaration<?> declaration)
  {
    super(declaration);
  }

  CallableDeclaration<?> declaration()
  {
    return (CallableDeclaration<?>) m_node;
  }

  public String getName()
  {
    return declaration().getNameAsString();
  }

  public void setName(String name)
  {
    declaration().setName(name);
  }

  /** The modifiers, with public and abstract for a method an interface declares without a body. */
  public int getModifiers()
  {
    int modifiers = JavaSyntax.modifiers(declaration().getModifiers());
    Node parent = m_node.getParentNode().orElse(null);
    if (parent instanceof ClassOrInterfaceDeclaration && ((ClassOrInterfaceDeclaration) parent).isInterface())
    {
      modifiers |= Modifier.PUBLIC;
      if (m_node instanceof MethodDeclaration && !((MethodDeclaration) m_node).getBody().isPresent())
      {
        modifiers |= Modifier.ABSTRACT;
      }
    }
    return modifiers;
  }

  public void setModifiers(int modifiers)
  {
    declaration().setModifiers(JavaSyntax.modifiers(modifiers));
  }

  public JavaClass getOwningClass()
  {
    Node parent = m_node.getParentNode().orElse(null);
    return parent instanceof TypeDeclaration ? new SourceClass((TypeDeclaration<?>) parent) : null;
  }

  /** The body, or null for an abstract method. */
  public SourceBlock getBlock()
  {
    BlockStmt body = m_node instanceof ConstructorDeclaration
      ? ((ConstructorDeclaration) m_node).getBody()
      : ((MethodDeclaration) m_node).getBody().orElse(null);
    return body == null ? null : new SourceBlock(body);
  }

  /** The return type as written; null for a constructor. */
  public SourceTypeReference getSourceReturnType()
  {
    return m_node instanceof MethodDeclaration ? new SourceTypeReference(((MethodDeclaration) m_node).getType()) : null;
  }

  public void setSourceReturnType(SourceTypeReference type)
  {
    ((MethodDeclaration) m_node).setType((Type) type.getNode());
  }

  public JavaType getReturnType()
  {
    return m_node instanceof MethodDeclaration ? getSourceReturnType().getResolvedType()
                                               : new NamedType("void", null);
  }

  /** The parameters (SourceLocalVariable), live. */
  public List getSourceParameters()
  {
    return new ElementList<SourceLocalVariable>(declaration().getParameters(), n -> true,
                                                n -> new SourceLocalVariable(n));
  }

  public SourceFormalParameterList getFormalParameterList()
  {
    return new SourceFormalParameterList(declaration());
  }

  public Collection getParameters()
  {
    return getSourceParameters();
  }

  public JavaType[] getParameterTypes()
  {
    List types = new ArrayList();
    for (Parameter parameter : declaration().getParameters())
    {
      types.add(new SourceLocalVariable(parameter).getResolvedType());
    }
    return (JavaType[]) types.toArray(new JavaType[types.size()]);
  }

  /** The exception types of the throws clause (SourceTypeReference), live. */
  public List getSourceExceptions()
  {
    return new ElementList<SourceTypeReference>(declaration().getThrownExceptions(), n -> true,
                                                n -> new SourceTypeReference((Type) n));
  }

  public Collection getExceptions()
  {
    List exceptions = new ArrayList();
    for (Object type : getSourceExceptions())
    {
      exceptions.add(((SourceTypeReference) type).getResolvedType());
    }
    return exceptions;
  }

  /** The throws clause; removing it removes all the exception types. */
  public SourceElement getThrowsClause()
  {
    return new SourceElement(m_node)
    {
      @Override
      public void removeSelf()
      {
        declaration().setThrownExceptions(new NodeList<ReferenceType>());
      }

      @Override
      public String getText()
      {
        return declaration().getThrownExceptions().isEmpty() ? "" : "throws " + getSourceExceptions();
      }
    };
  }

  public SourceElement getSourceElement()
  {
    return this;
  }
}
