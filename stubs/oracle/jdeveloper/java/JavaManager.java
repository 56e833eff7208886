// Stand-in for the host IDE class oracle.jdeveloper.java.JavaManager: the Java model of one
// project: its source files (read from the project's source path, kept by URL until flushCache())
// and classes by name (from source, else compiled on the project's run class path).
package oracle.jdeveloper.java;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.model.PathsConfiguration;

public class JavaManager
{
  private static final Map<Project, JavaManager> s_managers = new WeakHashMap<Project, JavaManager>();

  private final Project m_project;
  private final Map<URL, SourceFile> m_files = new HashMap<URL, SourceFile>();

  private JavaManager(Project project)
  {
    m_project = project;
  }

  public static synchronized JavaManager getJavaManager(Project project)
  {
    return s_managers.computeIfAbsent(project, JavaManager::new);
  }

  /** The parsed file at url, or null when there is none. */
  public synchronized SourceFile getSourceFile(URL url)
  {
    SourceFile file = m_files.get(url);
    if (file == null && URLFileSystem.exists(url))
    {
      try
      {
        file = SourceFile.read(url);
        m_files.put(url, file);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return file;
  }

  public JavaFile getFile(URL url)
  {
    return getSourceFile(url);
  }

  /** A new, empty source file for url; IllegalArgumentException when the file exists. */
  public synchronized SourceFile createSourceFile(URL url) throws IOException
  {
    if (URLFileSystem.exists(url))
    {
      throw new IllegalArgumentException(url + " exists");
    }
    SourceFile file = SourceFile.create(url);
    m_files.put(url, file);
    return file;
  }

  /** The class of that qualified name in the project's sources, or null. */
  public SourceClass getSourceClass(String name)
  {
    String path = name.replace('.', '/') + ".java";
    for (URL root : PathsConfiguration.getInstance(m_project).getSourcePath().getEntries())
    {
      SourceFile file = getSourceFile(URLFactory.newURL(root, path));
      if (file != null && file.getPrimaryClass() != null)
      {
        return (SourceClass) file.getPrimaryClass().getSourceElement();
      }
    }
    return null;
  }

  /** The class of that name, from source if the project has it, else compiled; or null. */
  public JavaClass getClass(String name)
  {
    JavaClass javaClass = getSourceClass(name);
    if (javaClass != null)
    {
      return javaClass;
    }
    URL[] classPath = PathsConfiguration.getInstance(m_project).getRunClassPath().getEntries();
    try (URLClassLoader loader = new URLClassLoader(classPath, JavaManager.class.getClassLoader()))
    {
      return JavaClass.forClass(Class.forName(name, false, loader));
    }
    catch (ClassNotFoundException | LinkageError | IOException e)
    {
      return null;
    }
  }

  /** This manager, whose flushCache() drops the files read. */
  public JavaManager getCacheSupport()
  {
    return this;
  }

  public synchronized void flushCache()
  {
    m_files.clear();
  }
}
