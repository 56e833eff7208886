package oracle.jdeveloper.engine;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * Engine for one class of a project, named by its qualified name. Changes are made to the class's
 * source model inside the transaction of its source file; apply() writes them to the file,
 * revert() drops them.
 */
public class ClassEngine implements Applyable
{
  protected final Project _project;
  private String _className;

  public ClassEngine(Project project, String className)
  {
    _project = project;
    _className = className;
  }

  public Project getProject()
  {
    return _project;
  }

  public String getClassName()
  {
    return _className;
  }

  public void setClassName(String className)
  {
    _className = className;
    invalidateCache();
  }

  public JavaManager getJavaManager()
  {
    return JavaManager.getJavaManager(_project);
  }

  /** The class in the project's sources, or null when it has none. */
  public SourceClass getSourceClass()
  {
    return _className == null ? null : getJavaManager().getSourceClass(_className);
  }

  /** The class from source or compiled, or null. */
  public JavaClass getJavaClass()
  {
    return _className == null ? null : getJavaManager().getClass(_className);
  }

  /** The source file of the class, or null when it has no source. */
  public SourceFile getSourceFile()
  {
    SourceClass srcClass = getSourceClass();
    return srcClass == null ? null : srcClass.getOwningSourceFile();
  }

  public SourceFactory getFactory()
  {
    return getSourceFile().getFactory();
  }

  /** True when the class has a source file that can be written. */
  public boolean isEditable()
  {
    SourceFile file = getSourceFile();
    return file != null && (!URLFileSystem.exists(file.getURL()) || URLFileSystem.canWrite(file.getURL()));
  }

  /** The node of the class's source file, or null when it has none. */
  public JavaSourceNode getJavaSourceNode()
  {
    SourceFile file = getSourceFile();
    if (file == null)
    {
      return null;
    }
    try
    {
      Node node = NodeFactory.findOrCreate(file.getURL());
      return node instanceof JavaSourceNode ? (JavaSourceNode) node : null;
    }
    catch (InstantiationException | IllegalAccessException e)
    {
      return null;
    }
  }

  public void openTransaction()
  {
    EngineUtils.openTransaction(getSourceFile());
  }

  /** Writes the changes made in the open transaction to the source file. */
  public void apply()
  {
    SourceFile file = getSourceFile();
    SourceTransaction transaction = file == null ? null : file.getTransaction();
    if (transaction != null)
    {
      transaction.commit();
      reloadNode(file.getURL());
    }
    invalidateCache();
  }

  /** Drops the changes made in the open transaction. */
  public void revert()
  {
    SourceFile file = getSourceFile();
    SourceTransaction transaction = file == null ? null : file.getTransaction();
    if (transaction != null)
    {
      transaction.abort();
    }
    invalidateCache();
  }

  /** An open node of a written file reads it again, unless it has changes of its own. */
  static void reloadNode(URL url)
  {
    Node node = NodeFactory.find(url);
    if (node != null && node.isOpen() && !node.isDirty())
    {
      try
      {
        node.revert();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * The methods of the class; with inherited set, also those of its superclasses and interfaces
   * that are not named in stopClasses (qualified names; may be null).
   */
  public MethodInfo[] getMethods(boolean inherited, Set stopClasses)
  {
    List methods = new ArrayList();
    JavaClass javaClass = getJavaClass();
    if (javaClass != null)
    {
      collectMethods(javaClass, inherited, stopClasses, methods, new HashSet());
    }
    return (MethodInfo[]) methods.toArray(new MethodInfo[methods.size()]);
  }

  private void collectMethods(JavaClass javaClass, boolean inherited, Set stopClasses, List methods, Set seen)
  {
    if (!seen.add(javaClass.getQualifiedName())
        || (stopClasses != null && stopClasses.contains(javaClass.getQualifiedName())))
    {
      return;
    }
    for (Iterator iter = javaClass.getDeclaredMethods().iterator(); iter.hasNext();)
    {
      methods.add(new MethodInfo((JavaMethod) iter.next()));
    }
    if (inherited)
    {
      List supers = new ArrayList();
      if (javaClass.getSuperclass() != null)
      {
        supers.add(javaClass.getSuperclass());
      }
      if (javaClass instanceof SourceClass)
      {
        for (Object type : ((SourceClass) javaClass).getSourceInterfaces())
        {
          supers.add(((oracle.javatools.parser.java.v2.model.SourceTypeReference) type).getResolvedType());
        }
      }
      else if (javaClass.getInterfaces() != null)
      {
        supers.addAll(javaClass.getInterfaces());
      }
      for (Iterator iter = supers.iterator(); iter.hasNext();)
      {
        JavaType type = (JavaType) iter.next();
        JavaClass superClass = getJavaManager().getClass(type.getQualifiedName().replaceAll("<.*>", ""));
        if (superClass != null)
        {
          collectMethods(superClass, true, stopClasses, methods, seen);
        }
      }
    }
  }

  /** The method of that name and parameters (Lists of type and name), or null. */
  public MethodInfo findMethod(String name, List parameters)
  {
    SourceMethod method = MethodEngine.findSourceMethod(this, name, parameters);
    return method == null ? null : new MethodInfo(method);
  }

  /** Adds the method of mi as it is given. */
  public MethodInfo addMethod(MethodInfo mi) throws EngineException
  {
    checkSource();
    return MethodEngine.addMethod(this, mi, null);
  }

  /** Removes the method of mi's name and parameters from the class. */
  public void removeMethod(MethodInfo mi) throws EngineException
  {
    checkSource();
    MethodEngine.removeMethod(this, mi);
  }

  private void checkSource() throws EngineException
  {
    if (getSourceClass() == null)
    {
      throw new EngineException("No source file found for class '" + _className + "'");
    }
  }

  /** Drops what the engine keeps about the class; the source model is read again when needed. */
  protected void invalidateCache()
  {
  }
}
