// Stand-in for the host IDE class oracle.jdeveloper.model.ApplicationContent: the application-level
// folders of a workspace: its sources (src/ beside the workspace file, with META-INF/ under it) and
// its ADF sources (.adf/, with META-INF/ under it).
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class ApplicationContent
{
  private final URL m_base;

  private ApplicationContent(Workspace workspace)
  {
    m_base = URLFileSystem.getParent(workspace.getURL());
  }

  public static ApplicationContent getInstance(Workspace workspace)
  {
    return new ApplicationContent(workspace);
  }

  public URL getSourceURL()
  {
    return URLFactory.newDirURL(m_base, "src");
  }

  public URL getApplicationMetaInfURL()
  {
    return URLFactory.newDirURL(getSourceURL(), "META-INF");
  }

  public URL getMetaInfURL()
  {
    return getApplicationMetaInfURL();
  }

  public URL getADFSourceURL()
  {
    return URLFactory.newDirURL(m_base, ".adf");
  }

  public URL getADFMetaInfURL()
  {
    return URLFactory.newDirURL(getADFSourceURL(), "META-INF");
  }

  /** The nodes of the files and folders in dir (none when it does not exist). */
  public Iterator getDescriptors(URL dir)
  {
    List<Node> nodes = new ArrayList<Node>();
    URL[] children = URLFileSystem.list(dir);
    if (children != null)
    {
      for (URL child : children)
      {
        try
        {
          nodes.add(NodeFactory.findOrCreate(child));
        }
        catch (InstantiationException | IllegalAccessException e)
        {
          e.printStackTrace();
        }
      }
    }
    return nodes.iterator();
  }
}
