// Part of the stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2): the
// bridge to the served Java parser (javaparser-core), which reads and prints the source. It parses
// text, prints nodes, maps modifier bits and qualifies type names by a file's imports.
package oracle.javatools.parser.java.v2.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.Problem;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.EmptyStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.ArrayType;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.WildcardType;
import com.github.javaparser.printer.DefaultPrettyPrinter;
import com.github.javaparser.printer.DefaultPrettyPrinterVisitor;
import com.github.javaparser.printer.configuration.DefaultConfigurationOption;
import com.github.javaparser.printer.configuration.DefaultPrinterConfiguration;
import com.github.javaparser.printer.configuration.DefaultPrinterConfiguration.ConfigOption;
import com.github.javaparser.printer.configuration.PrinterConfiguration;

import oracle.javatools.parser.java.v2.model.statement.SourceStatement;

public final class JavaSyntax
{
  private static final JavaParser PARSER =
    new JavaParser(new ParserConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17));

  private static final DefaultPrettyPrinter SOURCE =
    new DefaultPrettyPrinter(Visitor::new, new DefaultPrinterConfiguration());

  private static final DefaultPrettyPrinter TEXT =
    new DefaultPrettyPrinter(Visitor::new, new DefaultPrinterConfiguration()
      .removeOption(new DefaultConfigurationOption(ConfigOption.PRINT_COMMENTS))
      .removeOption(new DefaultConfigurationOption(ConfigOption.PRINT_JAVADOC)));

  private static final int[] MODIFIER_BITS = {
    java.lang.reflect.Modifier.PUBLIC, java.lang.reflect.Modifier.PROTECTED,
    java.lang.reflect.Modifier.PRIVATE, java.lang.reflect.Modifier.ABSTRACT,
    java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.FINAL,
    java.lang.reflect.Modifier.TRANSIENT, java.lang.reflect.Modifier.VOLATILE,
    java.lang.reflect.Modifier.SYNCHRONIZED, java.lang.reflect.Modifier.NATIVE,
    java.lang.reflect.Modifier.STRICT };

  private static final Modifier.Keyword[] MODIFIER_KEYWORDS = {
    Modifier.Keyword.PUBLIC, Modifier.Keyword.PROTECTED, Modifier.Keyword.PRIVATE,
    Modifier.Keyword.ABSTRACT, Modifier.Keyword.STATIC, Modifier.Keyword.FINAL,
    Modifier.Keyword.TRANSIENT, Modifier.Keyword.VOLATILE, Modifier.Keyword.SYNCHRONIZED,
    Modifier.Keyword.NATIVE, Modifier.Keyword.STRICTFP };

  private static final Map<String, Boolean> s_loadable = new HashMap<String, Boolean>();

  private JavaSyntax()
  {
  }

  public static CompilationUnit parseUnit(String text)
  {
    return result(PARSER.parse(text));
  }

  /** The statement of that text; text that is no statement (a comment, say) is kept as written. */
  public static Statement parseStatement(String text)
  {
    ParseResult<Statement> result = PARSER.parseStatement(text);
    // JavaParser only reports problems for text it cannot parse; here such text becomes a Raw
    // statement that prints as written.
    return result.isSuccessful() ? result.getResult().get() : new SourceStatement.Raw(text);
  }

  public static Expression parseExpression(String text)
  {
    return result(PARSER.parseExpression(text));
  }

  public static AnnotationExpr parseAnnotation(String text)
  {
    return result(PARSER.parseAnnotation(text.trim()));
  }

  /** The type of that text; text that is no type is kept as a name. */
  public static Type parseType(String text)
  {
    ParseResult<Type> result = PARSER.parseType(text.trim());
    // Text that fails to parse is kept whole, trimmed, as one class name.
    return result.isSuccessful() ? result.getResult().get() : new ClassOrInterfaceType(null, text.trim());
  }

  /** The node printed as source, with its comments. */
  public static String source(Node node)
  {
    return SOURCE.print(node);
  }

  /** The node printed without comments. */
  public static String text(Node node)
  {
    return TEXT.print(node).trim();
  }

  public static int modifiers(NodeList<Modifier> modifiers)
  {
    int bits = 0;
    for (Modifier modifier : modifiers)
    {
      // Keywords with no bit here, such as default or sealed, are dropped; public, static and
      // final give 1 | 8 | 16 = 25.
      for (int i = 0; i < MODIFIER_KEYWORDS.length; i++)
      {
        if (modifier.getKeyword() == MODIFIER_KEYWORDS[i])
        {
          bits |= MODIFIER_BITS[i];
        }
      }
    }
    return bits;
  }

  public static NodeList<Modifier> modifiers(int bits)
  {
    NodeList<Modifier> modifiers = new NodeList<Modifier>();
    for (int i = 0; i < MODIFIER_BITS.length; i++)
    {
      if ((bits & MODIFIER_BITS[i]) != 0)
      {
        modifiers.add(new Modifier(MODIFIER_KEYWORDS[i]));
      }
    }
    return modifiers;
  }

  /** The qualified form of a type as written in unit (which may be null). */
  public static String qualify(Type type, CompilationUnit unit)
  {
    if (type instanceof ArrayType)
    {
      return qualify(((ArrayType) type).getComponentType(), unit) + "[]";
    }
    if (type instanceof WildcardType)
    {
      WildcardType wildcard = (WildcardType) type;
      if (wildcard.getExtendedType().isPresent())
      {
        return "? extends " + qualify(wildcard.getExtendedType().get(), unit);
      }
      if (wildcard.getSuperType().isPresent())
      {
        return "? super " + qualify(wildcard.getSuperType().get(), unit);
      }
      return "?";
    }
    if (type instanceof ClassOrInterfaceType)
    {
      ClassOrInterfaceType classType = (ClassOrInterfaceType) type;
      StringBuilder name = new StringBuilder(qualifyName(classType.getNameWithScope(), unit));
      Optional<NodeList<Type>> args = classType.getTypeArguments();
      if (args.isPresent())
      {
        name.append('<');
        for (int i = 0; i < args.get().size(); i++)
        {
          name.append(i > 0 ? "," : "").append(qualify(args.get().get(i), unit));
        }
        name.append('>');
      }
      return name.toString();
    }
    return type.asString();
  }

  /**
   * The qualified form of a class name as unit would read it: by its single-type imports, its own
   * classes, java.lang, its on-demand imports of loadable classes, then its package.
   */
  public static String qualifyName(String name, CompilationUnit unit)
  {
    int dot = name.indexOf('.');
    String first = dot < 0 ? name : name.substring(0, dot);
    String rest = dot < 0 ? "" : name.substring(dot);
    String pkg = unit == null ? "" : unit.getPackageDeclaration().map(p -> p.getNameAsString() + ".").orElse("");
    if (unit != null)
    {
      for (ImportDeclaration imp : unit.getImports())
      {
        if (!imp.isStatic() && !imp.isAsterisk() && imp.getName().getIdentifier().equals(first))
        {
          return imp.getNameAsString() + rest;
        }
      }
      for (TypeDeclaration<?> type : unit.getTypes())
      {
        if (type.getNameAsString().equals(first))
        {
          return pkg + name;
        }
      }
    }
    if (dot > 0)
    {
      return name;
    }
    // java.lang and on-demand imports are tried before the unit's own package, whereas in Java a
    // class of the same package hides both; the package is only the last guess, as its other files
    // are not read.
    if (isLoadable("java.lang." + name))
    {
      return "java.lang." + name;
    }
    if (unit != null)
    {
      for (ImportDeclaration imp : unit.getImports())
      {
        if (!imp.isStatic() && imp.isAsterisk() && isLoadable(imp.getNameAsString() + "." + name))
        {
          return imp.getNameAsString() + "." + name;
        }
      }
    }
    return pkg + name;
  }

  /** The class of that name (a primitive, void or array too), or null when it cannot be loaded. */
  static Class<?> load(String name)
  {
    // Unlike Class.forName, primitive and void names and array names such as int[] are accepted.
    switch (name)
    {
      case "boolean": return boolean.class;
      case "byte": return byte.class;
      case "char": return char.class;
      case "short": return short.class;
      case "int": return int.class;
      case "long": return long.class;
      case "float": return float.class;
      case "double": return double.class;
      case "void": return void.class;
      default:
    }
    if (name.endsWith("[]"))
    {
      Class<?> component = load(name.substring(0, name.length() - 2).trim());
      return component == null ? null : java.lang.reflect.Array.newInstance(component, 0).getClass();
    }
    String binary = name;
    while (true)
    {
      try
      {
        return Class.forName(binary, false, JavaSyntax.class.getClassLoader());
      }
      catch (ClassNotFoundException | LinkageError e)
      {
        int dot = binary.lastIndexOf('.');
        if (dot < 0)
        {
          return null;
        }
        // Class.forName needs binary names, so each failure turns the last dot into '$':
        // java.util.Map.Entry is retried as java.util.Map$Entry.
        binary = binary.substring(0, dot) + '$' + binary.substring(dot + 1);
      }
    }
  }

  private static synchronized boolean isLoadable(String name)
  {
    return s_loadable.computeIfAbsent(name, n -> load(n) != null);
  }

  private static <T> T result(ParseResult<T> result)
  {
    if (!result.isSuccessful())
    {
      StringBuilder message = new StringBuilder();
      for (Problem problem : result.getProblems())
      {
        message.append(problem.getVerboseMessage()).append('\n');
      }
      // Where StaticJavaParser throws ParseProblemException, this throws IllegalArgumentException
      // with each problem's message on its own line.
      throw new IllegalArgumentException(message.toString().trim());
    }
    return result.getResult().get();
  }

  /** Prints a statement kept as written by its text. */
  private static final class Visitor extends DefaultPrettyPrinterVisitor
  {
    Visitor(PrinterConfiguration configuration)
    {
      super(configuration);
    }

    @Override
    public void visit(EmptyStmt n, Void arg)
    {
      // JavaParser's printer prints ';' for an empty statement; a Raw one prints its text instead,
      // each line trimmed so that it takes the printer's indent.
      if (n instanceof SourceStatement.Raw)
      {
        String[] lines = ((SourceStatement.Raw) n).getRawText().trim().split("\\R");
        for (int i = 0; i < lines.length; i++)
        {
          if (i > 0)
          {
            printer.println();
          }
          printer.print(lines[i].trim());
        }
      }
      else
      {
        super.visit(n, arg);
      }
    }
  }
}
