// Stand-in for the host IDE class oracle.ide.index.IndexManager: gives the index of a project.
package oracle.ide.index;

import oracle.ide.model.Project;

public class IndexManager
{
  private static final IndexManager INSTANCE = new IndexManager();

  public static IndexManager getIndexManager()
  {
    return INSTANCE;
  }

  public Index getIndex(Project project)
  {
    return new Index(project);
  }
}
