package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.ContentSet;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The Java EE settings of a project, kept in its properties under DATA_KEY: the web application's
 * name and context root, whether HTTP access logging is on, and the web content set, whose root is
 * the project's HTML root directory.
 */
public class J2eeSettings extends HashStructureAdapter
{
  public static final String DATA_KEY = "oracle.jdeveloper.model.J2eeSettings";

  private static final String WEB_CONTENT_SET = "webContentSet";

  /** The key of the web content set, the path of its data from the project's properties. */
  public static final String WEB_CONTENT_SET_KEY = DATA_KEY + "/" + WEB_CONTENT_SET;

  private static final String WEB_APP_NAME = "j2eeWebAppName";
  private static final String WEB_CONTEXT_ROOT = "j2eeWebContextRoot";
  private static final String ACCESS_LOG_ENABLED = "accessLogEnabled";

  private final Project _project;

  private J2eeSettings(Project project, HashStructure hash)
  {
    super(hash);
    _project = project;
  }

  public static J2eeSettings getInstance(Project project)
  {
    return getInstance(project, project);
  }

  /** The settings of project as held in storage (the project, or a copy a dialog edits). */
  public static J2eeSettings getInstance(Project project, PropertyStorage storage)
  {
    return new J2eeSettings(project, findOrCreate(storage, DATA_KEY));
  }

  public boolean containsKey(String key)
  {
    return _hash.containsKey(key);
  }

  public String getJ2eeWebAppName()
  {
    return _hash.getString(WEB_APP_NAME);
  }

  /** A null name removes it. */
  public void setJ2eeWebAppName(String name)
  {
    putOrRemove(WEB_APP_NAME, name);
  }

  public String getJ2eeWebContextRoot()
  {
    return _hash.getString(WEB_CONTEXT_ROOT);
  }

  /**
   * With useDefault, a project that sets no context root gets the one a new project is given
   * without a workspace, "<project name>-context-root".
   */
  public String getJ2eeWebContextRoot(boolean useDefault)
  {
    String root = getJ2eeWebContextRoot();
    if (root == null && useDefault && _project != null)
    {
      root = URLFileSystem.getName(_project.getURL()) + "-context-root";
    }
    return root;
  }

  /** A null root removes it. */
  public void setJ2eeWebContextRoot(String root)
  {
    putOrRemove(WEB_CONTEXT_ROOT, root);
  }

  public boolean getAccessLogEnabled()
  {
    return _hash.getBoolean(ACCESS_LOG_ENABLED, false);
  }

  public void setAccessLogEnabled(boolean enabled)
  {
    _hash.putBoolean(ACCESS_LOG_ENABLED, enabled);
  }

  /**
   * The web content set. A set with no root yet gets the defaults of the content set provider
   * registered for WEB_CONTENT_SET_KEY.
   */
  public ContentSet getHtmlContentSet()
  {
    ContentSet contentSet = new ContentSet(_hash.getOrCreateHashStructure(WEB_CONTENT_SET));
    if (contentSet.getURLPath().size() == 0 && _project != null && _project.getURL() != null)
    {
      for (ContentSetProvider provider : ProjectContent.getContentSetProviders())
      {
        if (WEB_CONTENT_SET_KEY.equals(provider.getKey()))
        {
          provider.initContentSet(contentSet, URLFileSystem.getParent(_project.getURL()), null);
        }
      }
    }
    return contentSet;
  }

  /** The content folder of the web content set, else its first root; null when it has none. */
  public URL getHtmlRootDirectory()
  {
    ContentSet contentSet = getHtmlContentSet();
    URL folder = contentSet.getContentFolderURL();
    return folder != null ? folder : contentSet.getURLPath().getFirstEntry();
  }

  private void putOrRemove(String key, String value)
  {
    if (value == null)
    {
      _hash.remove(key);
    }
    else
    {
      _hash.putString(key, value);
    }
  }
}
