// Stand-in for the host IDE class oracle.ide.index.Index: the index of the files of a project; a
// query with "file.extension" answers the URLs of the project's files with one of the suffixes.
package oracle.ide.index;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public class Index
{
  private final Project m_project;

  Index(Project project)
  {
    m_project = project;
  }

  public BackgroundTask<URL[]> query(final QueryCriteria criteria)
  {
    return new BackgroundTask<URL[]>(() ->
    {
      String extensions = criteria.get("file.extension");
      String[] suffixes = extensions == null ? new String[0] : extensions.split("\\|");
      List<URL> found = new ArrayList<URL>();
      for (Object child : m_project.getListOfChildren())
      {
        URL url = child instanceof Node ? ((Node) child).getURL() : null;
        if (url != null && URLFileSystem.hasSuffix(url, suffixes))
        {
          found.add(url);
        }
      }
      return found.toArray(new URL[found.size()]);
    });
  }

  /** Lets go of the index; nothing is held between queries here. */
  public void release()
  {
  }
}
