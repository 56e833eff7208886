// Stand-in for the host IDE class oracle.ide.model.WorkingSet: a named subset of the projects of a
// workspace; projects outside it are excluded.
package oracle.ide.model;

import java.util.HashSet;
import java.util.Set;

public class WorkingSet
{
  private final Set<Project> m_excluded = new HashSet<Project>();

  public void exclude(Project project)
  {
    m_excluded.add(project);
  }

  public boolean isExcluded(Project project)
  {
    return m_excluded.contains(project);
  }
}
