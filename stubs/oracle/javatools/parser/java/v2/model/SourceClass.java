// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.model.SourceClass:
// a class or interface declared in a parsed source file. Its member lists are live: adding to them
// or removing from them changes the source.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

public class SourceClass extends SourceElement implements JavaClass
{
  public SourceClass(TypeDeclaration<?> declaration)
  {
    super(declaration);
  }

  TypeDeclaration<?> declaration()
  {
    return (TypeDeclaration<?>) m_node;
  }

  public String getName()
  {
    return declaration().getNameAsString();
  }

  public String getQualifiedName()
  {
    String name = getName();
    for (Node parent = m_node.getParentNode().orElse(null); parent != null;
         parent = parent.getParentNode().orElse(null))
    {
      if (parent instanceof TypeDeclaration)
      {
        name = ((TypeDeclaration<?>) parent).getNameAsString() + "." + name;
      }
      else if (parent instanceof CompilationUnit)
      {
        String pkg = ((CompilationUnit) parent).getPackageDeclaration().map(p -> p.getNameAsString()).orElse("");
        name = pkg.length() > 0 ? pkg + "." + name : name;
      }
    }
    return name;
  }

  public JavaClass getTypeErasure()
  {
    return this;
  }

  public JavaType getResolvedType()
  {
    return this;
  }

  public boolean isArray()
  {
    return false;
  }

  public boolean isPrimitive()
  {
    return false;
  }

  public boolean isInterface()
  {
    return m_node instanceof ClassOrInterfaceDeclaration && ((ClassOrInterfaceDeclaration) m_node).isInterface();
  }

  public int getModifiers()
  {
    return JavaSyntax.modifiers(declaration().getModifiers())
      | (isInterface() ? Modifier.INTERFACE | Modifier.ABSTRACT : 0);
  }

  public void setModifiers(int modifiers)
  {
    declaration().setModifiers(JavaSyntax.modifiers(modifiers & ~Modifier.INTERFACE));
  }

  public void addModifiers(int modifiers)
  {
    setModifiers(JavaSyntax.modifiers(declaration().getModifiers()) | modifiers);
  }

  public void removeModifiers(int modifiers)
  {
    setModifiers(JavaSyntax.modifiers(declaration().getModifiers()) & ~modifiers);
  }

  public SourceElement getSourceElement()
  {
    return this;
  }

  public URL getURL()
  {
    SourceFile file = getOwningSourceFile();
    return file == null ? null : file.getURL();
  }

  /** The superclass; java.lang.Object for a class that names none, null for an interface. */
  public JavaType getSuperclass()
  {
    if (isInterface())
    {
      return null;
    }
    if (m_node instanceof ClassOrInterfaceDeclaration)
    {
      NodeList<ClassOrInterfaceType> extended = ((ClassOrInterfaceDeclaration) m_node).getExtendedTypes();
      if (!extended.isEmpty())
      {
        return new SourceTypeReference(extended.get(0)).getResolvedType();
      }
    }
    return new NamedType("java.lang.Object", null);
  }

  public void setSourceSuperclass(SourceTypeReference type)
  {
    ((ClassOrInterfaceDeclaration) m_node).setExtendedTypes(
      new NodeList<ClassOrInterfaceType>(classType(type)));
  }

  public Collection getInterfaces()
  {
    List interfaces = new ArrayList();
    if (m_node instanceof ClassOrInterfaceDeclaration)
    {
      for (Object type : getSourceInterfaces())
      {
        interfaces.add(((SourceTypeReference) type).getResolvedType());
      }
    }
    return interfaces;
  }

  /** The implemented interfaces of a class, the extended ones of an interface (SourceTypeReference), live. */
  public List getSourceInterfaces()
  {
    ClassOrInterfaceDeclaration declaration = (ClassOrInterfaceDeclaration) m_node;
    NodeList<ClassOrInterfaceType> types =
      declaration.isInterface() ? declaration.getExtendedTypes() : declaration.getImplementedTypes();
    return new ElementList<SourceTypeReference>(types, n -> true,
                                                n -> new SourceTypeReference((ClassOrInterfaceType) n),
                                                e -> classType((SourceTypeReference) e));
  }

  private static ClassOrInterfaceType classType(SourceTypeReference type)
  {
    return type.getNode() instanceof ClassOrInterfaceType
      ? (ClassOrInterfaceType) type.getNode()
      : new ClassOrInterfaceType(null, JavaSyntax.text(type.getNode()));
  }

  private List members(Class<?> kind)
  {
    return new ElementList<SourceElement>(declaration().getMembers(), kind::isInstance, SourceElement::wrap);
  }

  /** The methods (SourceMethod), live; a method added to an interface loses its body. */
  public List getSourceMethods()
  {
    if (!isInterface())
    {
      return members(MethodDeclaration.class);
    }
    return new ElementList<SourceElement>(declaration().getMembers(), MethodDeclaration.class::isInstance,
                                          SourceElement::wrap, e -> {
      MethodDeclaration method = (MethodDeclaration) ((SourceElement) e).getNode();
      return method.isDefault() || method.isStatic() ? method : method.removeBody();
    });
  }

  /** The methods whose names start with prefix (SourceMethod). */
  public List getSourceMethods(String prefix)
  {
    List methods = new ArrayList();
    for (Object method : getSourceMethods())
    {
      if (((SourceMethod) method).getName().startsWith(prefix))
      {
        methods.add(method);
      }
    }
    return methods;
  }

  /** The method of that name whose parameters have the qualified types of the given ones, or null. */
  public SourceMethod getSourceMethod(String name, JavaType[] parameterTypes)
  {
    return (SourceMethod) find(getSourceMethods(), name, parameterTypes);
  }

  /** The constructors (SourceMethod), live. */
  public List getSourceConstructors()
  {
    return new ElementList<SourceElement>(declaration().getMembers(), ConstructorDeclaration.class::isInstance,
                                          SourceElement::wrap,
                                          e -> ((ConstructorDeclaration) ((SourceElement) e).getNode()).setName(getName()));
  }

  public SourceMethod getSourceConstructor(JavaType[] parameterTypes)
  {
    return (SourceMethod) find(getSourceConstructors(), getName(), parameterTypes);
  }

  private static JavaMethod find(Collection methods, String name, JavaType[] parameterTypes)
  {
    for (Object o : methods)
    {
      JavaMethod method = (JavaMethod) o;
      if (method.getName().equals(name) && sameTypes(method.getParameterTypes(), parameterTypes))
      {
        return method;
      }
    }
    return null;
  }

  static boolean sameTypes(JavaType[] types, JavaType[] others)
  {
    if (types.length != others.length)
    {
      return false;
    }
    for (int i = 0; i < types.length; i++)
    {
      if (!erasure(types[i]).equals(erasure(others[i])))
      {
        return false;
      }
    }
    return true;
  }

  private static String erasure(JavaType type)
  {
    return type.getQualifiedName().replaceAll("<.*>", "");
  }

  /** The field declarations (SourceFieldDeclaration), live. */
  public List getSourceFieldDeclarations()
  {
    return members(FieldDeclaration.class);
  }

  /** The variables of all field declarations (SourceFieldVariable), in declaration order. */
  public Collection getSourceFieldVariables()
  {
    List variables = new ArrayList();
    for (Object declaration : getSourceFieldDeclarations())
    {
      variables.addAll(((SourceFieldDeclaration) declaration).getVariables());
    }
    return variables;
  }

  public SourceFieldVariable getSourceFieldVariable(String name)
  {
    for (Object variable : getSourceFieldVariables())
    {
      if (((SourceFieldVariable) variable).getName().equals(name))
      {
        return (SourceFieldVariable) variable;
      }
    }
    return null;
  }

  public Collection getFields()
  {
    return getSourceFieldVariables();
  }

  public JavaField getField(String name)
  {
    return getSourceFieldVariable(name);
  }

  public Collection getDeclaredMethods()
  {
    return getSourceMethods();
  }

  /** The declared methods of that name. */
  public Collection getMethods(String name)
  {
    List methods = new ArrayList();
    for (Object method : getSourceMethods())
    {
      if (((SourceMethod) method).getName().equals(name))
      {
        methods.add(method);
      }
    }
    return methods;
  }

  public JavaMethod getMethod(String name, JavaType[] parameterTypes)
  {
    return find(getSourceMethods(), name, parameterTypes);
  }

  public Collection getDeclaredClasses()
  {
    List classes = new ArrayList();
    for (BodyDeclaration<?> member : declaration().getMembers())
    {
      if (member instanceof TypeDeclaration)
      {
        classes.add(new SourceClass((TypeDeclaration<?>) member));
      }
    }
    return classes;
  }
}
