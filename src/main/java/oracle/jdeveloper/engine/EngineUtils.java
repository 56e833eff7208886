package oracle.jdeveloper.engine;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.lang.model.SourceVersion;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Static helpers of the engines: class and member names, imports and interfaces of source files,
 * transactions, the project's source folders, and the rendering of method signatures and
 * database column types.
 */
public class EngineUtils
{
  private static final Pattern QUALIFIED_NAME = Pattern.compile("(?:[\\w$]+\\.)+[\\w$]+");

  protected EngineUtils()
  {
  }

  // ---------------------------------------------------------------- names

  /** The name without its package: "a.b.C" gives "C"; in "a.List<b.D>" every name is shortened. */
  public static String getShortName(String className)
  {
    if (className == null)
    {
      return null;
    }
    return QUALIFIED_NAME.matcher(className).replaceAll(m -> Matcher.quoteReplacement(
      m.group().substring(m.group().lastIndexOf('.') + 1)));
  }

  /** The package of a qualified class name, or "" when it has none. */
  public static String getPackage(String className)
  {
    int dot = className.lastIndexOf('.');
    return dot < 0 ? "" : className.substring(0, dot);
  }

  /** The class name without surrounding or inner white space. */
  public static String trimClass(String className)
  {
    return className == null ? null : className.replaceAll("\\s", "");
  }

  public static String capitalize(String name)
  {
    if (name == null || name.length() == 0)
    {
      return name;
    }
    return Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }

  /** "get" and the capitalized name. */
  public static String makeReaderName(String name)
  {
    return "get" + capitalize(name);
  }

  /** "is" and the capitalized name for a boolean, else "get" and it. */
  public static String makeReaderName(String name, String type)
  {
    return ("boolean".equals(type) ? "is" : "get") + capitalize(name);
  }

  public static String makeWriterName(String name)
  {
    return "set" + capitalize(name);
  }

  /** A qualified class name whose every part is a Java identifier and no keyword. */
  public static boolean isValidClassName(String className)
  {
    return className != null && SourceVersion.isName(className);
  }

  public static boolean isAbstract(int modifiers)
  {
    return Modifier.isAbstract(modifiers);
  }

  public static boolean isArray(String type)
  {
    return type != null && type.trim().endsWith("]");
  }

  /** True for a primitive type. */
  public static boolean isPrimitive(String type)
  {
    switch (type)
    {
      case "boolean": case "byte": case "char": case "short": case "int": case "long":
      case "float": case "double": case "void":
        return true;
      default:
        return false;
    }
  }

  /** True for a type that is neither primitive nor of the java packages (an entity, say). */
  public static boolean isComplex(String type)
  {
    return type != null && !isPrimitive(type.trim()) && !type.trim().startsWith("java.");
  }

  /** True when type is java.util.Collection or a class or interface that extends it. */
  public static boolean isCollection(JavaManager javaManager, String type)
  {
    if (type == null)
    {
      return false;
    }
    String raw = type.replaceAll("<.*>", "").trim();
    if (javaManager != null)
    {
      JavaClass cls = javaManager.getClass(raw);
      JavaClass collection = javaManager.getClass("java.util.Collection");
      if (cls != null && collection != null)
      {
        return collection.isAssignableFrom(cls);
      }
    }
    try
    {
      return Collection.class.isAssignableFrom(Class.forName(raw, false, EngineUtils.class.getClassLoader()));
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return false;
    }
  }

  /**
   * The qualified form of type: read by the imports of file when it is given, otherwise a name of
   * java.lang gets its package. Primitive and qualified names stay as they are.
   */
  public static String expandType(SourceFile file, String type)
  {
    if (type == null)
    {
      return null;
    }
    if (file != null)
    {
      return file.resolveTypeName(type);
    }
    String name = type.trim();
    String raw = name.replaceAll("[<\\[].*", "");
    if (raw.indexOf('.') >= 0 || isPrimitive(raw))
    {
      return name;
    }
    try
    {
      Class.forName("java.lang." + raw, false, EngineUtils.class.getClassLoader());
      return "java.lang." + name;
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return name;
    }
  }

  // ---------------------------------------------------------------- source files

  /** Opens a transaction on file when it has none. */
  public static void openTransaction(SourceFile file)
  {
    if (file != null)
    {
      file.beginTransaction();
    }
  }

  /** Marks a savepoint in the transaction of file, opening one when it has none. */
  public static void createSavepoint(SourceFile file)
  {
    if (file != null)
    {
      file.beginTransaction().savepoint();
    }
  }

  /** Imports every qualified class that type names (type may be generic or an array). */
  public static void addImport(String type, SourceFile file)
  {
    importType(type, file);
  }

  /**
   * Imports the classes that type names and returns type as the file may then write it: each
   * class imported, of java.lang or of the file's package by its short name, any other (its short
   * name being taken by another import) in full.
   */
  public static String importType(String type, SourceFile file)
  {
    if (type == null || file == null)
    {
      return type;
    }
    StringBuffer result = new StringBuffer();
    Matcher m = QUALIFIED_NAME.matcher(type.trim());
    while (m.find())
    {
      String name = m.group();
      m.appendReplacement(result, Matcher.quoteReplacement(importClass(name, file) ? getShortName(name) : name));
    }
    m.appendTail(result);
    return result.toString();
  }

  private static boolean importClass(String name, SourceFile file)
  {
    String shortName = getShortName(name);
    String pkg = getPackage(name);
    for (String imported : file.getImportNames())
    {
      if (imported.equals(name))
      {
        return true;
      }
      if (getShortName(imported).equals(shortName))
      {
        return false;
      }
    }
    if (pkg.equals(file.getPackageName()) || ("java.lang".equals(pkg)))
    {
      return true;
    }
    for (Object c : file.getSourceClasses())
    {
      if (((SourceClass) c).getName().equals(shortName))
      {
        return false;
      }
    }
    file.addImport(name);
    return true;
  }

  /** Removes the import of className from file; false when it had none. */
  public static boolean removeImport(SourceFile file, String className)
  {
    return file != null && file.removeImport(className);
  }

  public static SourceClass getSourceClass(JavaManager javaManager, String className)
  {
    return javaManager.getSourceClass(className);
  }

  /** The class of that name, from source or compiled; flags are not used. */
  public static JavaClass getJavaClass(JavaManager javaManager, String className, int flags)
  {
    return javaManager.getClass(className);
  }

  /** Adds iface to the interfaces srcClass implements (or, for an interface, extends). */
  public static void addInterface(JavaManager javaManager, SourceClass srcClass, String iface)
  {
    SourceFile file = srcClass.getOwningSourceFile();
    String name = importType(iface, file);
    for (Object type : srcClass.getSourceInterfaces())
    {
      if (type.toString().equals(name) || type.toString().equals(iface))
      {
        return;
      }
    }
    srcClass.getSourceInterfaces().add(file.getFactory().createType(name));
  }

  /** Makes srcClass implement iface and adds a method for each method of iface it lacks. */
  public static void implementInterface(JavaManager javaManager, SourceClass srcClass, String iface)
    throws EngineException
  {
    addOrImplementInterface(javaManager, srcClass, iface, null, true);
  }

  /**
   * Makes srcClass implement iface; when implement is true, also adds a method to srcClass for
   * each method of iface it lacks, leaving droppedException out of their throws clauses.
   */
  public static void addOrImplementInterface(JavaManager javaManager, SourceClass srcClass, String iface,
                                             String droppedException, boolean implement)
    throws EngineException
  {
    if (srcClass == null)
    {
      throw new EngineException("No source class to implement " + iface);
    }
    addInterface(javaManager, srcClass, iface);
    JavaClass ifaceClass = javaManager.getClass(iface);
    if (!implement || ifaceClass == null)
    {
      return;
    }
    SourceFile file = srcClass.getOwningSourceFile();
    for (Iterator iter = ifaceClass.getDeclaredMethods().iterator(); iter.hasNext();)
    {
      JavaMethod method = (JavaMethod) iter.next();
      if (Modifier.isStatic(method.getModifiers())
          || srcClass.getSourceMethod(method.getName(), method.getParameterTypes()) != null)
      {
        continue;
      }
      MethodInfo mi = new MethodInfo(method);
      mi.modifiers = Modifier.PUBLIC;
      if (droppedException != null)
      {
        mi.removeException(droppedException);
      }
      SourceMethod srcMethod = mi.createSourceMethod(file, true);
      srcClass.getSourceMethods().add(srcMethod);
    }
  }

  // ---------------------------------------------------------------- projects and nodes

  /** The first folder of the project's source path. */
  public static URL getProjectSourceDir(Project project)
  {
    return PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
  }

  public static URL[] getProjectSourceDirs(Project project)
  {
    return PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
  }

  /**
   * Adds srcDir to the project's source path when it is not on it, and tells the project's
   * observers that its content changed. The other arguments are not used.
   */
  public static void updateProjectAndNotify(Project project, Object generator, Object arg, URL srcDir)
  {
    updateProjectAndNotify(project, generator, arg, null, srcDir, true);
  }

  public static void updateProjectAndNotify(Project project, Object generator, Object arg1, Object arg2,
                                            URL srcDir, boolean notify)
  {
    if (srcDir != null)
    {
      PathsConfiguration paths = PathsConfiguration.getInstance(project);
      URLPath sourcePath = paths.getProjectSourcePath();
      if (!sourcePath.contains(srcDir))
      {
        sourcePath.add(srcDir);
        paths.setProjectSourcePath(sourcePath);
      }
    }
    if (notify)
    {
      UpdateMessage.fireStructureChanged(project);
    }
  }

  /** The node of url: the one open, else one made for an existing file; null otherwise. */
  public static Node findNode(Project project, URL url)
  {
    if (url == null)
    {
      return null;
    }
    Node node = NodeFactory.find(url);
    if (node == null && URLFileSystem.exists(url))
    {
      try
      {
        node = NodeFactory.findOrCreate(url);
      }
      catch (InstantiationException | IllegalAccessException e)
      {
        return null;
      }
    }
    return node;
  }

  // ---------------------------------------------------------------- rendering

  /**
   * "modifiers type name(params) throws thrown"; modifiers of -1, a null type or null thrown are
   * left out. A parameter is a type, or a List of type and name.
   */
  public static String renderMethod(int modifiers, String type, String name, List params, Set thrown)
  {
    StringBuilder s = new StringBuilder();
    if (modifiers > 0)
    {
      s.append(Modifier.toString(modifiers)).append(' ');
    }
    if (type != null)
    {
      s.append(type).append(' ');
    }
    s.append(name).append('(').append(renderParams(params, -1, false)).append(')');
    if (thrown != null && !thrown.isEmpty())
    {
      s.append(" throws ").append(renderThrown(thrown));
    }
    return s.toString();
  }

  /**
   * The parameters separated by ", ": each as "type name", or only its type when typesOnly is
   * set; count limits how many are rendered (-1 for all).
   */
  public static String renderParams(List params, int count, boolean typesOnly)
  {
    StringBuilder s = new StringBuilder();
    if (params != null)
    {
      int n = count < 0 ? params.size() : Math.min(count, params.size());
      for (int i = 0; i < n; i++)
      {
        Object param = params.get(i);
        if (i > 0)
        {
          s.append(", ");
        }
        if (param instanceof List)
        {
          List pair = (List) param;
          s.append(pair.get(0));
          if (!typesOnly && pair.size() > 1 && pair.get(1) != null)
          {
            s.append(' ').append(pair.get(1));
          }
        }
        else
        {
          s.append(param);
        }
      }
    }
    return s.toString();
  }

  public static String renderThrown(Set thrown)
  {
    return thrown == null ? "" : String.join(", ", thrown);
  }

  /**
   * The column type of a row of DatabaseMetaData.getColumns as a user reads it: the type name with
   * its size and scale, e.g. NUMBER(10,2) or VARCHAR2(30); DATE and TIMESTAMP types show none.
   */
  public static String renderColumn(ResultSet resultSet) throws SQLException
  {
    String typeName = resultSet.getString("TYPE_NAME");
    StringBuilder s = new StringBuilder(typeName);
    if (!typeName.equals("DATE") && !typeName.startsWith("TIMESTAMP"))
    {
      int size = resultSet.getInt("COLUMN_SIZE");
      if (size > 0)
      {
        s.append('(').append(size);
        int scale = resultSet.getInt("DECIMAL_DIGITS");
        if (scale > 0)
        {
          s.append(',').append(scale);
        }
        s.append(')');
      }
    }
    return s.toString();
  }

  /**
   * The Java type of a rendered column type: numbers with a scale, or too long for a long, give
   * BigDecimal; others Integer or Long; character types String; dates and times their java.sql
   * types; binary types byte[].
   */
  public static String getJavaType(String columnType)
  {
    String type = columnType.trim().toUpperCase();
    String name = type.replaceAll("\\s*\\(.*", "");
    int precision = 0;
    int scale = 0;
    Matcher m = Pattern.compile("\\((\\d+)(?:\\s*,\\s*(\\d+))?\\)").matcher(type);
    if (m.find())
    {
      precision = Integer.parseInt(m.group(1));
      scale = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
    }
    switch (name)
    {
      case "NUMBER": case "NUMERIC": case "DECIMAL":
        if (scale > 0 || precision == 0 || precision > 18)
        {
          return "java.math.BigDecimal";
        }
        return precision <= 9 ? "java.lang.Integer" : "java.lang.Long";
      case "INTEGER": case "INT": case "SMALLINT": case "TINYINT":
        return "java.lang.Integer";
      case "BIGINT":
        return "java.lang.Long";
      case "FLOAT": case "DOUBLE": case "DOUBLE PRECISION": case "BINARY_DOUBLE":
        return "java.lang.Double";
      case "REAL": case "BINARY_FLOAT":
        return "java.lang.Float";
      case "BOOLEAN": case "BIT":
        return "java.lang.Boolean";
      case "DATE":
        return "java.sql.Date";
      case "TIME":
        return "java.sql.Time";
      case "BLOB": case "RAW": case "LONG RAW": case "BINARY": case "VARBINARY": case "BINARY VARYING":
      case "BINARY LARGE OBJECT":
        return "byte[]";
      default:
        return name.startsWith("TIMESTAMP") ? "java.sql.Timestamp" : "java.lang.String";
    }
  }
}
