// Stand-in for the host IDE class oracle.jdeveloper.model.JProjectLibraries: the libraries a project
// uses, by name, kept in the project's "libraries" property (one name a line), and the JDK it runs
// with (the one running the IDE). There is no library registry here, so a library has no class
// path entries.
package oracle.jdeveloper.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;

public class JProjectLibraries
{
  private static final String KEY = "libraries";

  private final Project m_project;

  private JProjectLibraries(Project project)
  {
    m_project = project;
  }

  public static JProjectLibraries getInstance(Project project)
  {
    return new JProjectLibraries(project);
  }

  /** The libraries of a project container; any other container has none. */
  public static JProjectLibraries getInstance(DataContainer container)
  {
    return new JProjectLibraries(container instanceof Project ? (Project) container : null);
  }

  public String[] getLibraryList()
  {
    return names().toArray(new String[0]);
  }

  public JLibrary[] getLibraries()
  {
    List<String> names = names();
    JLibrary[] libraries = new JLibrary[names.size()];
    for (int i = 0; i < libraries.length; i++)
    {
      libraries[i] = new JLibrary(names.get(i), new URLPath());
    }
    return libraries;
  }

  /** True when the library was not in the list yet. */
  public boolean addLibrary(String name)
  {
    List<String> names = names();
    if (names.contains(name))
    {
      return false;
    }
    names.add(name);
    store(names);
    return true;
  }

  public boolean removeLibrary(String name)
  {
    List<String> names = names();
    boolean removed = names.remove(name);
    if (removed)
    {
      store(names);
    }
    return removed;
  }

  public JDK getJDK()
  {
    return new JDK();
  }

  private List<String> names()
  {
    String value = m_project == null ? null : m_project.getProperty(KEY);
    List<String> names = new ArrayList<String>();
    if (value != null && !value.isEmpty())
    {
      names.addAll(Arrays.asList(value.split("\n")));
    }
    return names;
  }

  private void store(List<String> names)
  {
    m_project.setProperty(KEY, String.join("\n", names));
  }

  /** The JDK a project runs with. */
  public static class JDK
  {
    /** The java launcher of this JDK. */
    public String getJavaExecutableNoConsole()
    {
      return new File(new File(System.getProperty("java.home"), "bin"), "java").getPath();
    }
  }
}
