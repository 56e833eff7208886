// Stand-in for the host IDE's Java source model class oracle.javatools.parser.java.v2.model.SourceFile:
// a .java file parsed by the served Java parser. Changes are made inside a SourceTransaction; its
// commit writes the file, its abort reads back the text the file had when the transaction began.
package oracle.javatools.parser.java.v2.model;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.DataKey;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class SourceFile extends SourceElement implements JavaFile
{
  private static final DataKey<SourceFile> FILE = new DataKey<SourceFile>() { };

  private final URL m_url;
  private final SourceFactory m_factory = new SourceFactory();
  private SourceTransaction m_transaction;

  private SourceFile(URL url, CompilationUnit unit)
  {
    super(unit);
    m_url = url;
    unit.setData(FILE, this);
  }

  /** Parses the existing file at url. */
  public static SourceFile read(URL url) throws IOException
  {
    String text = new String(Files.readAllBytes(path(url)), StandardCharsets.UTF_8);
    try
    {
      return new SourceFile(url, JavaSyntax.parseUnit(text));
    }
    catch (IllegalArgumentException e)
    {
      throw new IOException(url + ": " + e.getMessage(), e);
    }
  }

  /** A new, empty file for url; it is written when its transaction commits. */
  public static SourceFile create(URL url)
  {
    return new SourceFile(url, new CompilationUnit());
  }

  static SourceFile forUnit(CompilationUnit unit)
  {
    return unit.containsData(FILE) ? unit.getData(FILE) : null;
  }

  public URL getURL()
  {
    return m_url;
  }

  CompilationUnit getUnit()
  {
    return (CompilationUnit) m_node;
  }

  public SourceFactory getFactory()
  {
    return m_factory;
  }

  /** The whole file as source, with its comments. */
  @Override
  public String getText()
  {
    return JavaSyntax.source(m_node);
  }

  /** The open transaction, or null. */
  public SourceTransaction getTransaction()
  {
    return m_transaction;
  }

  /** The open transaction, opened now if there was none. */
  public SourceTransaction beginTransaction()
  {
    if (m_transaction == null)
    {
      m_transaction = new SourceTransaction(this, fileExists() ? getText() : null);
    }
    return m_transaction;
  }

  /** Ends the open transaction: writes the file when commit is true, else reads back text. */
  public void endTransaction(boolean commit, String text) throws IOException
  {
    m_transaction = null;
    if (commit)
    {
      Path path = path(m_url);
      if (path.getParent() != null)
      {
        Files.createDirectories(path.getParent());
      }
      Files.write(path, getText().getBytes(StandardCharsets.UTF_8));
    }
    else
    {
      CompilationUnit unit = text == null ? new CompilationUnit() : JavaSyntax.parseUnit(text);
      unit.setData(FILE, this);
      m_node = unit;
    }
  }

  private boolean fileExists()
  {
    try
    {
      return Files.exists(path(m_url));
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** The public class of the file, or the one named as the file, or the first. */
  public JavaClass getPrimaryClass()
  {
    List<TypeDeclaration<?>> types = getUnit().getTypes();
    String fileName = m_url == null ? "" : m_url.getPath().substring(m_url.getPath().lastIndexOf('/') + 1);
    for (TypeDeclaration<?> type : types)
    {
      if (fileName.equals(type.getNameAsString() + ".java"))
      {
        return new SourceClass(type);
      }
    }
    for (TypeDeclaration<?> type : types)
    {
      if (type.isPublic())
      {
        return new SourceClass(type);
      }
    }
    return types.isEmpty() ? null : new SourceClass(types.get(0));
  }

  /** The top-level classes (SourceClass), live. */
  public List getSourceClasses()
  {
    return new ElementList<SourceClass>(getUnit().getTypes(), n -> true,
                                        n -> new SourceClass((TypeDeclaration<?>) n));
  }

  public Collection getClasses()
  {
    return new ArrayList<Object>(getSourceClasses());
  }

  public String getPackageName()
  {
    return getUnit().getPackageDeclaration().map(p -> p.getNameAsString()).orElse("");
  }

  public void setPackageName(String packageName)
  {
    getUnit().setPackageDeclaration(packageName);
  }

  /** The qualified names of the single-type imports. */
  public List<String> getImportNames()
  {
    List<String> names = new ArrayList<String>();
    for (ImportDeclaration imp : getUnit().getImports())
    {
      if (!imp.isStatic() && !imp.isAsterisk())
      {
        names.add(imp.getNameAsString());
      }
    }
    return names;
  }

  public void addImport(String qualifiedName)
  {
    getUnit().addImport(qualifiedName);
  }

  /** Removes the single-type import of that name; false when there was none. */
  public boolean removeImport(String qualifiedName)
  {
    for (ImportDeclaration imp : getUnit().getImports())
    {
      if (!imp.isStatic() && !imp.isAsterisk() && imp.getNameAsString().equals(qualifiedName))
      {
        return imp.remove();
      }
    }
    return false;
  }

  /** The qualified name this file means by a type name as it would be written in it. */
  public String resolveTypeName(String name)
  {
    return JavaSyntax.qualify(JavaSyntax.parseType(name), getUnit());
  }

  static Path path(URL url) throws IOException
  {
    try
    {
      return Paths.get(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      throw new IOException("Not a file: " + url, e);
    }
  }
}
