// Stand-in for the host IDE class oracle.ide.model.Project: a folder on disk. Its URL is the
// project file <folder>/<name>.jpr, which holds the project's properties; its children are the
// nodes of the files under the folder (read when first asked for) and the nodes added to it.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

public class Project extends HashStructureNode implements DataContainer
{
  private boolean m_filesRead;
  private final HashStructure m_userProperties = HashStructure.newInstance();

  public Project()
  {
  }

  public Project(URL url)
  {
    super(url);
  }

  /** The nodes of the files under the project folder (read when first asked for) and those added. */
  public List getListOfChildren()
  {
    List children = super.getListOfChildren();
    if (!m_filesRead && getURL() != null)
    {
      m_filesRead = true;
      addFiles(URLFileSystem.getParent(getURL()), children);
    }
    return children;
  }

  private void addFiles(URL dir, List children)
  {
    URL[] entries = URLFileSystem.list(dir);
    for (int i = 0; entries != null && i < entries.length; i++)
    {
      URL url = entries[i];
      if (URLFileSystem.getFileName(url).startsWith(".") || url.equals(getURL()))
      {
        continue;
      }
      if (URLFileSystem.isDirectory(url))
      {
        addFiles(url, children);
      }
      else if (!URLFileSystem.hasSuffix(url, ".jws"))
      {
        try
        {
          children.add(NodeFactory.findOrCreate(url));
        }
        catch (InstantiationException | IllegalAccessException e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  /** Adds node to the project; contentSetKey names the content set it belongs to. */
  public void add(Node node, String contentSetKey)
  {
    add(node);
  }

  /** Removes node; the observers hear of it when notify. */
  public boolean remove(Node node, boolean notify)
  {
    return notify ? remove(node) : getListOfChildren().remove(node);
  }

  /** The children that are instances of nodeClass. */
  public Iterator findChildren(Class nodeClass)
  {
    List<Object> found = new ArrayList<Object>();
    for (Object child : getListOfChildren())
    {
      if (nodeClass.isInstance(child))
      {
        found.add(child);
      }
    }
    return found.iterator();
  }

  public String getProperty(String key)
  {
    return getProperties().getString(key);
  }

  public String getProperty(String key, String defaultValue)
  {
    String value = getProperty(key);
    return value == null ? defaultValue : value;
  }

  public void setProperty(String key, String value)
  {
    getProperties().putString(key, value);
    markDirty(true);
  }

  /** Properties that are the user's own; they are kept for the session and not saved. */
  public HashStructure getUserPropertiesOnly()
  {
    return m_userProperties;
  }

  /** Runs changes as one batch; observers hear of the children added by it as they happen. */
  public void applyBatchChanges(Runnable changes)
  {
    changes.run();
  }
}
