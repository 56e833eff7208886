package oracle.jdeveloper.engine;

import java.lang.reflect.Modifier;
import java.util.Objects;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;

/**
 * A field or variable: its name, type (a qualified class name as far as it is known) and
 * modifiers.
 */
public class FieldInfo
{
  public String name;
  public String type;
  public int modifiers;

  public FieldInfo()
  {
  }

  public FieldInfo(String type, String name, int modifiers)
  {
    this.type = type;
    this.name = name;
    this.modifiers = modifiers;
  }

  /** A copy of fi; null gives an empty field. */
  public FieldInfo(FieldInfo fi)
  {
    if (fi != null)
    {
      name = fi.name;
      type = fi.type;
      modifiers = fi.modifiers;
    }
  }

  public String getName()
  {
    return name;
  }

  /** The public getter "getName()" of the field's type. */
  public MethodInfo makeGetter()
  {
    return new MethodInfo(type, EngineUtils.makeReaderName(name), Modifier.PUBLIC);
  }

  /** The public setter "setName(type name)". */
  public MethodInfo makeSetter()
  {
    MethodInfo mi = new MethodInfo("void", EngineUtils.makeWriterName(name), Modifier.PUBLIC);
    mi.addParameter(type, name);
    return mi;
  }

  /** A field declaration of this field for file; its type is imported. */
  public SourceFieldDeclaration createSourceFieldDecl(SourceFile file)
  {
    return createSourceFieldDecl(file, null);
  }

  /** A field declaration of this field for file, set to initializer when that is not null. */
  public SourceFieldDeclaration createSourceFieldDecl(SourceFile file, String initializer)
  {
    SourceFactory factory = file.getFactory();
    return factory.createFieldDeclaration(modifiers, factory.createType(EngineUtils.importType(type, file)), name,
                                          initializer == null ? null : factory.createExpression(initializer));
  }

  /** A local variable declaration of this variable for file, set to initializer. */
  public SourceLocalVariableDeclaration createLocalVariableDeclaration(SourceFile file, String initializer)
  {
    SourceFactory factory = file.getFactory();
    return factory.createLocalVariableDeclaration(modifiers, factory.createType(EngineUtils.importType(type, file)),
                                                  name,
                                                  initializer == null ? null : factory.createExpression(initializer));
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == null || other.getClass() != getClass())
    {
      return false;
    }
    FieldInfo fi = (FieldInfo) other;
    return modifiers == fi.modifiers && Objects.equals(name, fi.name) && Objects.equals(type, fi.type);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(name, type);
  }

  @Override
  public String toString()
  {
    return type + " " + name;
  }
}
