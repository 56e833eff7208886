package oracle.jdeveloper.engine;

import java.beans.Introspector;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceFormalParameterList;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceMethod;

/**
 * The signature of a method: its name, return type (null or "void" for none), modifiers,
 * parameters (each a List of type and name) and thrown exception types, in the order they were
 * added. Types are qualified class names as far as they are known.
 */
public class MethodInfo
{
  public String name;
  public String type;
  public int modifiers;
  public List parameters = new ArrayList();
  public Set thrown = new LinkedHashSet();

  public MethodInfo()
  {
  }

  public MethodInfo(String type, String name, int modifiers)
  {
    this.type = type;
    this.name = name;
    this.modifiers = modifiers;
  }

  /** A copy; the parameter and exception collections are copied too. */
  public MethodInfo(MethodInfo mi)
  {
    if (mi != null)
    {
      name = mi.name;
      type = mi.type;
      modifiers = mi.modifiers;
      parameters = copyParameters(mi.parameters);
      thrown = mi.thrown == null ? null : new LinkedHashSet(mi.thrown);
    }
  }

  /** The signature of a method of the Java model (of source or of a loaded class). */
  public MethodInfo(JavaMethod method)
  {
    name = method.getName();
    modifiers = method.getModifiers();
    if (!(method.getSourceElement() instanceof SourceMethod)
        || ((SourceMethod) method.getSourceElement()).getSourceReturnType() != null)
    {
      type = method.getReturnType().getQualifiedName();
    }
    for (Iterator iter = method.getParameters().iterator(); iter.hasNext();)
    {
      JavaVariable param = (JavaVariable) iter.next();
      addParameter(param.getResolvedType().getQualifiedName(), param.getName());
    }
    for (Iterator iter = method.getExceptions().iterator(); iter.hasNext();)
    {
      addException(((JavaType) iter.next()).getQualifiedName());
    }
  }

  static List copyParameters(List params)
  {
    if (params == null)
    {
      return null;
    }
    List copy = new ArrayList();
    for (Iterator iter = params.iterator(); iter.hasNext();)
    {
      Object param = iter.next();
      copy.add(param instanceof List ? new ArrayList((List) param) : param);
    }
    return copy;
  }

  public String getName()
  {
    return name;
  }

  public void addParameter(String paramType, String paramName)
  {
    if (parameters == null)
    {
      parameters = new ArrayList();
    }
    List param = new ArrayList();
    param.add(paramType);
    param.add(paramName);
    parameters.add(param);
  }

  public void addException(String exceptionType)
  {
    if (thrown == null)
    {
      thrown = new LinkedHashSet();
    }
    thrown.add(exceptionType);
  }

  public void removeException(String exceptionType)
  {
    if (thrown != null)
    {
      thrown.remove(exceptionType);
    }
  }

  private int parameterCount()
  {
    return parameters == null ? 0 : parameters.size();
  }

  private boolean isVoid()
  {
    return type == null || "void".equals(type);
  }

  /** getX() returning a value, or isX() returning a boolean. */
  public boolean isGetter()
  {
    if (name == null || parameterCount() != 0 || isVoid())
    {
      return false;
    }
    return (name.startsWith("get") && name.length() > 3)
      || (name.startsWith("is") && name.length() > 2 && ("boolean".equals(type) || "java.lang.Boolean".equals(type)));
  }

  /** setX(value) returning nothing. */
  public boolean isSetter()
  {
    return name != null && name.startsWith("set") && name.length() > 3 && parameterCount() == 1 && isVoid();
  }

  /**
   * The property a getter or setter reads or writes, decapitalized; null for other methods. The
   * property of an abstract accessor (a CMP field of a 2.x entity) has no field of its own: it has
   * the accessor's modifiers, public abstract; others have none.
   */
  public FieldInfo getField()
  {
    int fieldModifiers = (modifiers & Modifier.ABSTRACT) != 0 ? modifiers : 0;
    if (isGetter())
    {
      return new FieldInfo(type, Introspector.decapitalize(name.substring(name.startsWith("is") ? 2 : 3)), fieldModifiers);
    }
    if (isSetter())
    {
      return new FieldInfo((String) ((List) parameters.get(0)).get(0), Introspector.decapitalize(name.substring(3)), fieldModifiers);
    }
    return null;
  }

  /** The signature as written in source, with its modifiers. */
  public String render()
  {
    return EngineUtils.renderMethod(modifiers, type, name, parameters, thrown);
  }

  /**
   * A new method of this signature for file; importTypes imports the types named and writes them
   * by their short names. An abstract method has no body; others get an empty one.
   */
  public SourceMethod createSourceMethod(SourceFile file, boolean importTypes)
  {
    SourceBlock block = (modifiers & Modifier.ABSTRACT) != 0 ? null : file.getFactory().createBlock();
    return createMethod(file, block, importTypes);
  }

  /** A new method of this signature for file whose body is the given statements. */
  public SourceMethod createSourceMethod(SourceFile file, String body)
  {
    SourceBlock block = file.getFactory().createBlock();
    block.getCodeElements().add(file.getFactory().createStatement(body));
    return createMethod(file, block, true);
  }

  /** A new method of this signature for file with block as its body. */
  public SourceMethod createSourceMethod(SourceFile file, SourceBlock block)
  {
    return createMethod(file, block, true);
  }

  /** A new constructor with these parameters for file whose body is the given statements. */
  public SourceMethod createSourceConstructor(SourceFile file, String body)
  {
    SourceFactory factory = file.getFactory();
    SourceBlock block = factory.createBlock();
    block.getCodeElements().add(factory.createStatement(body));
    SourceMethod method = factory.createConstructor(createParameters(file, true), null, block);
    finish(file, method, true);
    return method;
  }

  private SourceMethod createMethod(SourceFile file, SourceBlock block, boolean importTypes)
  {
    SourceFactory factory = file.getFactory();
    String returnType = isVoid() ? "void" : typeName(file, type, importTypes);
    SourceMethod method =
      factory.createMethod(factory.createType(returnType), name, createParameters(file, importTypes), null, block);
    finish(file, method, importTypes);
    return method;
  }

  private SourceFormalParameterList createParameters(SourceFile file, boolean importTypes)
  {
    SourceFactory factory = file.getFactory();
    SourceLocalVariable[] params = new SourceLocalVariable[parameterCount()];
    for (int i = 0; i < params.length; i++)
    {
      List param = (List) parameters.get(i);
      params[i] = factory.createLocalVariable(factory.createType(typeName(file, (String) param.get(0), importTypes)),
                                              (String) param.get(1));
    }
    return factory.createFormalParameterList(params);
  }

  private void finish(SourceFile file, SourceMethod method, boolean importTypes)
  {
    method.setModifiers(modifiers);
    if (thrown != null)
    {
      for (Iterator iter = thrown.iterator(); iter.hasNext();)
      {
        method.getSourceExceptions().add(file.getFactory().createType(typeName(file, (String) iter.next(), importTypes)));
      }
    }
  }

  private static String typeName(SourceFile file, String typeName, boolean importTypes)
  {
    return importTypes ? EngineUtils.importType(typeName, file) : typeName;
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == null || other.getClass() != getClass())
    {
      return false;
    }
    MethodInfo mi = (MethodInfo) other;
    return modifiers == mi.modifiers && Objects.equals(name, mi.name) && Objects.equals(type, mi.type)
      && Objects.equals(parameters, mi.parameters) && Objects.equals(thrown, mi.thrown);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(name, type, parameters);
  }

  @Override
  public String toString()
  {
    return render();
  }
}
