// Stand-in for the host IDE class oracle.ide.model.ProjectContent: the content of a project (all
// of it lies under the project folder), its content sets stored in the project's properties, and
// the content set providers addins registered.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

public final class ProjectContent
{
  private static final List<ContentSetProvider> s_providers = new ArrayList<ContentSetProvider>();

  private final Project m_project;
  private final ContentSet m_allContents = new ContentSet(HashStructure.newInstance());

  private ProjectContent(Project project)
  {
    m_project = project;
    m_allContents.getURLPath().add(URLFileSystem.getParent(project.getURL()));
  }

  public static ProjectContent getInstance(Project project)
  {
    return new ProjectContent(project);
  }

  public ContentSet getAllContents()
  {
    return m_allContents;
  }

  /** The project's content set stored under key, a path of property names ("a/b"). */
  public ContentSet getContentSet(String key)
  {
    HashStructure hash = m_project.getProperties();
    for (String name : key.split("/"))
    {
      hash = hash.getOrCreateHashStructure(name);
    }
    return new ContentSet(hash);
  }

  public static synchronized void registerContentSetProvider(ContentSetProvider provider)
  {
    s_providers.add(provider);
  }

  public static synchronized List<ContentSetProvider> getContentSetProviders()
  {
    return new ArrayList<ContentSetProvider>(s_providers);
  }
}
