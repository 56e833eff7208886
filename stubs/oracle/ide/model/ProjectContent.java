// Stand-in for the host IDE class oracle.ide.model.ProjectContent: the content of a project (all
// of it: the source path and the roots of the content sets of the registered providers, a set
// still empty getting its provider's defaults), its content sets stored in the project's
// properties, and the content set providers addins registered.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.model.PathsConfiguration;

public final class ProjectContent
{
  private static final List<ContentSetProvider> s_providers = new ArrayList<ContentSetProvider>();

  private final Project m_project;

  private ProjectContent(Project project)
  {
    m_project = project;
  }

  public static ProjectContent getInstance(Project project)
  {
    return new ProjectContent(project);
  }

  public ContentSet getAllContents()
  {
    ContentSet all = new ContentSet(HashStructure.newInstance());
    URLPath roots = all.getURLPath();
    for (URL root : PathsConfiguration.getInstance(m_project).getProjectSourcePath().getEntries())
    {
      roots.add(root);
    }
    for (ContentSetProvider provider : getContentSetProviders())
    {
      ContentSet set = getContentSet(provider.getKey());
      if (set.getURLPath().size() == 0)
      {
        provider.initContentSet(set, URLFileSystem.getParent(m_project.getURL()), null);
      }
      for (URL root : set.getURLPath().getEntries())
      {
        roots.add(root);
      }
    }
    return all;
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
