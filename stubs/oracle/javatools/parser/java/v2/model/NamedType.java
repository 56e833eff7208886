// Part of the stand-in for the host IDE's Java source model: a type named in source, by its
// qualified name. Its erasure is the loaded class of that name, or a class declared in the same
// file, or null.
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.TypeDeclaration;

final class NamedType implements JavaType
{
  private final String m_qualifiedName;
  private final CompilationUnit m_unit;

  NamedType(String qualifiedName, CompilationUnit unit)
  {
    m_qualifiedName = qualifiedName;
    m_unit = unit;
  }

  public String getQualifiedName()
  {
    return m_qualifiedName;
  }

  public String getName()
  {
    return m_qualifiedName.replaceAll("(?:[\\w$]+\\.)+([\\w$]+)", "$1");
  }

  public boolean isArray()
  {
    return m_qualifiedName.endsWith("]");
  }

  public boolean isPrimitive()
  {
    return !isArray() && JavaSyntax.load(m_qualifiedName) != null && JavaSyntax.load(m_qualifiedName).isPrimitive();
  }

  public JavaClass getTypeErasure()
  {
    String raw = m_qualifiedName.replaceAll("<.*>", "");
    Class<?> c = JavaSyntax.load(raw);
    if (c != null)
    {
      return new CompiledClass(c);
    }
    if (m_unit != null)
    {
      for (TypeDeclaration<?> type : m_unit.findAll(TypeDeclaration.class))
      {
        SourceClass sourceClass = new SourceClass(type);
        if (sourceClass.getQualifiedName().equals(raw))
        {
          return sourceClass;
        }
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof JavaType && ((JavaType) other).getQualifiedName().equals(m_qualifiedName);
  }

  @Override
  public int hashCode()
  {
    return m_qualifiedName.hashCode();
  }

  @Override
  public String toString()
  {
    return m_qualifiedName;
  }
}
