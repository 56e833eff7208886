// Stand-in for the host IDE class oracle.jdeveloper.library.ProjectLibrary: a library made of the
// output of another project.
package oracle.jdeveloper.library;

import oracle.ide.model.Project;

public class ProjectLibrary
{
  private final Project m_source;

  public ProjectLibrary(Project source)
  {
    m_source = source;
  }

  /** The project the library is made of. */
  public Object getSource()
  {
    return m_source;
  }
}
