// Stand-in for the host IDE class oracle.ide.model.DependencyConfiguration: the projects (and
// project libraries) a project depends on. Projects here declare no dependencies.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class DependencyConfiguration
{
  private DependencyConfiguration()
  {
  }

  public static DependencyConfiguration getInstance(Project project)
  {
    return new DependencyConfiguration();
  }

  /** The dependencies, direct and indirect: none here. */
  public List getAllDependenciesList()
  {
    return new ArrayList();
  }
}
