package oracle.jdeveloper.engine;

import java.util.List;

import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceFile;

/**
 * Adds, changes and removes the fields of the class of a ClassEngine, inside the transaction of
 * its source file; a class without source is left as it is.
 */
public class FieldEngine
{
  private FieldEngine()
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

  /** Adds the field after the other fields; a field of that name is kept instead. */
  public static FieldInfo addField(ClassEngine engine, FieldInfo fi)
  {
    return addField(engine, fi, null);
  }

  /** Adds the field after the field prevFi, or after the other fields when prevFi is null or not found. */
  public static FieldInfo addField(ClassEngine engine, FieldInfo fi, FieldInfo prevFi)
  {
    SourceClass srcClass = sourceClass(engine);
    if (srcClass != null && srcClass.getSourceFieldVariable(fi.name) == null)
    {
      SourceFile file = srcClass.getOwningSourceFile();
      SourceFieldDeclaration decl = fi.createSourceFieldDecl(file);
      List decls = srcClass.getSourceFieldDeclarations();
      int index = prevFi == null ? -1 : indexOf(decls, prevFi.name);
      if (index >= 0)
      {
        decls.add(index + 1, decl);
      }
      else
      {
        decls.add(decl);
      }
      engine.invalidateCache();
    }
    return fi;
  }

  private static int indexOf(List decls, String name)
  {
    for (int i = 0; i < decls.size(); i++)
    {
      for (Object variable : ((SourceFieldDeclaration) decls.get(i)).getVariables())
      {
        if (((SourceFieldVariable) variable).getName().equals(name))
        {
          return i;
        }
      }
    }
    return -1;
  }

  /** Gives the field oldFi the name, type and modifiers of newFi; a class without that field is left as it is. */
  public static FieldInfo updateField(ClassEngine engine, FieldInfo oldFi, FieldInfo newFi)
  {
    SourceClass srcClass = sourceClass(engine);
    SourceFieldVariable variable = srcClass == null ? null : srcClass.getSourceFieldVariable(oldFi.name);
    if (variable == null)
    {
      return newFi;
    }
    List decls = srcClass.getSourceFieldDeclarations();
    int index = indexOf(decls, oldFi.name);
    FieldInfo fi = new FieldInfo(newFi);
    if (fi.modifiers == 0)
    {
      fi.modifiers = variable.getModifiers();
    }
    variable.removeSelf();
    decls = srcClass.getSourceFieldDeclarations();
    decls.add(Math.min(index, decls.size()), fi.createSourceFieldDecl(srcClass.getOwningSourceFile()));
    engine.invalidateCache();
    return newFi;
  }

  public static void removeField(ClassEngine engine, String name)
  {
    SourceClass srcClass = sourceClass(engine);
    SourceFieldVariable variable = srcClass == null ? null : srcClass.getSourceFieldVariable(name);
    if (variable != null)
    {
      variable.removeSelf();
      engine.invalidateCache();
    }
  }
}
