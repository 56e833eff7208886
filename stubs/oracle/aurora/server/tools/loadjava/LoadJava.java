// Stand-in for the outside library class oracle.aurora.server.tools.loadjava.LoadJava: one loadjava
// run. No database is at hand, so the run reports to its output what it would load: each class and
// resource of the jars, into the schema the login names.
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class LoadJava
{
  private final List<String> m_options;
  private final List<String> m_files;
  private DatabaseOptions m_database;
  private PrintWriter m_out = new PrintWriter(System.out, true);

  LoadJava(List<String> options, List<String> files)
  {
    m_options = options;
    m_files = files;
  }

  public void setDatabase(DatabaseOptions database)
  {
    m_database = database;
  }

  public void setOutput(PrintWriter out)
  {
    m_out = out;
  }

  /** Loads the entries of the files into the database of the login (reports them). */
  public void process() throws ToolsException
  {
    if (m_database == null || m_database.getUser() == null)
    {
      throw new ToolsException("loadjava: no database login given (-user)");
    }
    String target = m_database.getUser() + "@" + m_database.getDatabase();
    m_out.println("loadjava " + String.join(" ", m_options) + " -> " + target);
    for (String file : m_files)
    {
      try (JarFile jar = new JarFile(file))
      {
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); )
        {
          JarEntry entry = e.nextElement();
          if (!entry.isDirectory() && !entry.getName().startsWith("META-INF/"))
          {
            m_out.println("  loaded " + entry.getName());
          }
        }
      }
      catch (IOException e)
      {
        throw new ToolsException("loadjava: cannot read " + file + ": " + e.getMessage());
      }
    }
    m_out.flush();
  }
}
