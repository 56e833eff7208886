package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JavaProject;

/**
 * A source of the files of a packaging file group: a folder (or file) of
 * the profile's container, named by its type, or a given URL.
 */
public class Contributor
{
  /** The output (classes) folder of the project. */
  public static final int PROJECT_OUTPUT = 1;
  /** The web content (HTML root) folder of the project. */
  public static final int WEB_FILES = 5;
  /** The META-INF folder of the application. */
  public static final int APPLICATION_META_INF = 9;

  private static final String TYPE = "type";
  private static final String URL_KEY = "url";

  private final HashStructure _hash;

  public Contributor(int type, URL url)
  {
    this(HashStructure.newInstance());
    _hash.putInt(TYPE, type);
    if (url != null)
    {
      _hash.putURL(URL_KEY, url);
    }
  }

  Contributor(HashStructure hash)
  {
    _hash = hash;
  }

  HashStructure getHashStructure()
  {
    return _hash;
  }

  public int getType()
  {
    return _hash.getInt(TYPE);
  }

  public URL getURL()
  {
    return _hash.getURL(URL_KEY);
  }

  /** The folders (or files) the contributor adds from container. */
  public URLPath getPath(DataContainer container)
  {
    URLPath path = new URLPath();
    URL url = null;
    switch (getType())
    {
      case PROJECT_OUTPUT:
        url = container instanceof Project ? JavaProject.getInstance((Project) container).getOutputDirectory() : null;
        break;
      case WEB_FILES:
        url = container instanceof Project ? J2eeSettings.getInstance((Project) container).getHtmlRootDirectory() : null;
        break;
      case APPLICATION_META_INF:
        url = container instanceof Workspace ? ApplicationContent.getInstance((Workspace) container).getMetaInfURL() : null;
        break;
      default:
        url = getURL();
        break;
    }
    if (url != null)
    {
      path.add(url);
    }
    return path;
  }
}
