// Stand-in for the host IDE class oracle.jdeveloper.library.JLibrary: a library of a project, named
// by its id, with the class path of its jars and folders.
package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

public class JLibrary
{
  private final String m_id;
  private final URLPath m_classPath;

  public JLibrary(String id, URLPath classPath)
  {
    m_id = id;
    m_classPath = classPath;
  }

  public Object getID()
  {
    return m_id;
  }

  public URLPath getClassPath()
  {
    return m_classPath;
  }
}
