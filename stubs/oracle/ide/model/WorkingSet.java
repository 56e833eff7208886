// Stand-in for the host IDE class oracle.ide.model.WorkingSet: a named subset of the projects of a
// workspace; nothing excludes a project here, so none is excluded.
package oracle.ide.model;

public class WorkingSet
{
  public boolean isExcluded(Project project)
  {
    return false;
  }
}
