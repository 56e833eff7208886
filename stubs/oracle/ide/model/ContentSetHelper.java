// Stand-in for the host IDE class oracle.ide.model.ContentSetHelper: decides what a project's content
// set (by key) may take in.
package oracle.ide.model;

import java.net.URL;

public class ContentSetHelper
{
  private final String m_key;

  public ContentSetHelper(String key)
  {
    m_key = key;
  }

  /** Whether url lies under the project's content. */
  public boolean canAddContent(URL url, ProjectContent projectContent)
  {
    return projectContent.getAllContents().getURLPath().toRelativePath(url) != null;
  }

  /** The project's content set of this helper's key. */
  public ContentSet getBaseContentSet(ProjectContent projectContent)
  {
    return projectContent.getContentSet(m_key);
  }
}
