package oracle.jdeveloper.engine;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceMethod;

/**
 * Adds, changes and removes the methods of the class of a ClassEngine, inside the transaction of
 * its source file. Methods are found by name and parameter types; a type matches when it is the
 * same name, qualified or short.
 */
public class MethodEngine
{
  private MethodEngine()
  {
  }

  private static SourceClass sourceClass(ClassEngine engine)
  {
    SourceClass srcClass = engine.getSourceClass();
    if (srcClass != null)
    {
      EngineUtils.openTransaction(srcClass.getOwningSourceFile());
    }
    return srcClass;
  }

  /** The method of the engine's class of that name and parameter types, or null. */
  public static SourceMethod findSourceMethod(ClassEngine engine, String name, List parameters)
  {
    SourceClass srcClass = engine.getSourceClass();
    if (srcClass == null || name == null)
    {
      return null;
    }
    for (Iterator iter = srcClass.getSourceMethods().iterator(); iter.hasNext();)
    {
      SourceMethod method = (SourceMethod) iter.next();
      if (name.equals(method.getName()) && sameParameters(new MethodInfo(method).parameters, parameters))
      {
        return method;
      }
    }
    return null;
  }

  /** True for parameter lists of the same types (each a type, or a List of type and name). */
  public static boolean sameParameters(List params, List others)
  {
    int size = params == null ? 0 : params.size();
    if (size != (others == null ? 0 : others.size()))
    {
      return false;
    }
    for (int i = 0; i < size; i++)
    {
      if (!sameType(parameterType(params.get(i)), parameterType(others.get(i))))
      {
        return false;
      }
    }
    return true;
  }

  private static String parameterType(Object param)
  {
    return (String) (param instanceof List ? ((List) param).get(0) : param);
  }

  /** True for the same type name, qualified or short, without white space. */
  private static boolean sameType(String type, String other)
  {
    if (type == null || other == null)
    {
      return type == other;
    }
    String a = type.replaceAll("\\s", "");
    String b = other.replaceAll("\\s", "");
    return a.equals(b) || EngineUtils.getShortName(a).equals(EngineUtils.getShortName(b));
  }

  /**
   * Adds the method of mi to the engine's class, after the method of prevMi when that is found,
   * else after the last method. A method that is not abstract gets a body that returns the default
   * value of its type. An existing method of the same signature is kept instead.
   */
  public static MethodInfo addMethod(ClassEngine engine, MethodInfo mi, MethodInfo prevMi)
  {
    SourceClass srcClass = sourceClass(engine);
    SourceMethod existing = findSourceMethod(engine, mi.name, mi.parameters);
    if (existing != null)
    {
      return new MethodInfo(existing);
    }
    SourceFile file = srcClass.getOwningSourceFile();
    SourceMethod method;
    if ((mi.modifiers & Modifier.ABSTRACT) != 0 || srcClass.isInterface())
    {
      method = mi.createSourceMethod(file, true);
    }
    else
    {
      SourceBlock block = file.getFactory().createBlock();
      String value = defaultValue(mi.type);
      if (value != null)
      {
        block.getCodeElements().add(file.getFactory().createStatement("return " + value + ";"));
      }
      method = mi.createSourceMethod(file, block);
    }
    insert(engine, srcClass, method, prevMi);
    engine.invalidateCache();
    return new MethodInfo(method);
  }

  private static void insert(ClassEngine engine, SourceClass srcClass, SourceMethod method, MethodInfo prevMi)
  {
    List methods = srcClass.getSourceMethods();
    SourceMethod prev = prevMi == null ? null : findSourceMethod(engine, prevMi.name, prevMi.parameters);
    int index = prev == null ? -1 : methods.indexOf(prev);
    if (index >= 0)
    {
      methods.add(index + 1, method);
    }
    else
    {
      methods.add(method);
    }
  }

  private static String defaultValue(String type)
  {
    if (type == null || "void".equals(type))
    {
      return null;
    }
    switch (type)
    {
      case "boolean":
        return "false";
      case "byte": case "char": case "short": case "int": case "long": case "float": case "double":
        return "0";
      default:
        return "null";
    }
  }

  /**
   * Gives the method of oldMi the signature of newMi (name, return type, parameters, exceptions,
   * modifiers), keeping its body; adds newMi when there is no such method.
   */
  public static MethodInfo updateMethod(ClassEngine engine, MethodInfo oldMi, MethodInfo newMi)
  {
    SourceClass srcClass = sourceClass(engine);
    SourceMethod method = findSourceMethod(engine, oldMi.name, oldMi.parameters);
    if (method == null)
    {
      return addMethod(engine, newMi, null);
    }
    reshape(method, newMi.createSourceMethod(srcClass.getOwningSourceFile(), true), newMi.modifiers);
    engine.invalidateCache();
    return new MethodInfo(method);
  }

  /** Gives method the name, return type, parameters and exceptions of shape, and modifiers. */
  private static void reshape(SourceMethod method, SourceMethod shape, int modifiers)
  {
    method.setName(shape.getName());
    if (shape.getSourceReturnType() != null)
    {
      method.setSourceReturnType(shape.getSourceReturnType());
    }
    List params = method.getSourceParameters();
    params.clear();
    params.addAll(new ArrayList(shape.getSourceParameters()));
    List exceptions = method.getSourceExceptions();
    exceptions.clear();
    exceptions.addAll(new ArrayList(shape.getSourceExceptions()));
    method.setModifiers(modifiers);
  }

  public static void removeMethod(ClassEngine engine, MethodInfo mi)
  {
    sourceClass(engine);
    SourceMethod method = findSourceMethod(engine, mi.name, mi.parameters);
    if (method != null)
    {
      method.removeSelf();
      engine.invalidateCache();
    }
  }

  /** Removes every method of that name; a class without source is left alone. */
  public static void removeMethod(ClassEngine engine, String name)
  {
    SourceClass srcClass = engine.getSourceClass();
    if (srcClass == null)
    {
      return;
    }
    EngineUtils.openTransaction(srcClass.getOwningSourceFile());
    for (Object method : new ArrayList(srcClass.getSourceMethods()))
    {
      if (((SourceMethod) method).getName().equals(name))
      {
        ((SourceMethod) method).removeSelf();
      }
    }
    engine.invalidateCache();
  }

  /**
   * Adds the getter getterName of the field with modifiers; it returns the field, or has no body
   * when the modifiers are abstract.
   */
  public static MethodInfo addReader(ClassEngine engine, FieldInfo fi, String getterName, int modifiers)
  {
    MethodInfo mi = new MethodInfo(fi.type, getterName, modifiers);
    return addAccessor(engine, mi, "return " + fi.name + ";");
  }

  /** Adds the setter setterName of the field with modifiers; it sets the field. */
  public static MethodInfo addWriter(ClassEngine engine, FieldInfo fi, String setterName, int modifiers)
  {
    MethodInfo mi = new MethodInfo("void", setterName, modifiers);
    mi.addParameter(fi.type, fi.name);
    return addAccessor(engine, mi, "this." + fi.name + " = " + fi.name + ";");
  }

  private static MethodInfo addAccessor(ClassEngine engine, MethodInfo mi, String body)
  {
    SourceClass srcClass = sourceClass(engine);
    SourceMethod existing = findSourceMethod(engine, mi.name, mi.parameters);
    if (existing != null)
    {
      return new MethodInfo(existing);
    }
    SourceFile file = srcClass.getOwningSourceFile();
    SourceMethod method = (mi.modifiers & Modifier.ABSTRACT) != 0 || srcClass.isInterface()
      ? mi.createSourceMethod(file, true) : mi.createSourceMethod(file, body);
    srcClass.getSourceMethods().add(method);
    engine.invalidateCache();
    return new MethodInfo(method);
  }

  /** Renames the getter of oldField to newGetter's name and type, reading newField. */
  public static void updateReader(ClassEngine engine, MethodInfo oldGetter, String oldField,
                                  MethodInfo newGetter, String newField)
  {
    replaceAccessor(engine, oldGetter, newGetter, "return " + newField + ";");
  }

  /** Renames the setter of oldField to newSetter's name and parameter, writing newField. */
  public static void updateWriter(ClassEngine engine, MethodInfo oldSetter, String oldField,
                                  MethodInfo newSetter, String newField)
  {
    replaceAccessor(engine, oldSetter, newSetter, "this." + newField + " = " + newField + ";");
  }

  private static void replaceAccessor(ClassEngine engine, MethodInfo oldMi, MethodInfo newMi, String body)
  {
    SourceClass srcClass = sourceClass(engine);
    SourceMethod method = findSourceMethod(engine, oldMi.name, oldMi.parameters);
    SourceFile file = srcClass.getOwningSourceFile();
    if (method == null)
    {
      addAccessor(engine, newMi, body);
      return;
    }
    reshape(method, newMi.createSourceMethod(file, true), method.getModifiers());
    if (method.getBlock() != null)
    {
      List elems = method.getBlock().getCodeElements();
      elems.clear();
      elems.add(file.getFactory().createStatement(body));
    }
    engine.invalidateCache();
  }

  /**
   * Changes the parameter oldName (of oldType) of method to newType newName; false when the method
   * has no such parameter.
   */
  public static boolean updateParamInMethod(ClassEngine engine, SourceMethod method, String oldType, String oldName,
                                            String newType, String newName)
  {
    SourceFile file = method.getOwningSourceFile();
    List params = method.getSourceParameters();
    for (int i = 0; i < params.size(); i++)
    {
      SourceLocalVariable param = (SourceLocalVariable) params.get(i);
      if (param.getName().equals(oldName)
          && sameType(param.getResolvedType().getQualifiedName(), oldType))
      {
        EngineUtils.openTransaction(file);
        SourceFactory factory = file.getFactory();
        params.set(i, factory.createLocalVariable(factory.createType(EngineUtils.importType(newType, file)), newName));
        engine.invalidateCache();
        return true;
      }
    }
    return false;
  }
}
