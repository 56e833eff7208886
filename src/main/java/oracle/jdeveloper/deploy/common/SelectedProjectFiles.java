package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * Files and folders of a project selected to be packaged, and the filters
 * (classes) deciding which files may be selected.
 */
public class SelectedProjectFiles extends DefaultLinkedDirtyable
{
  private static final String FILES = "files";
  private static final String SELECTION_FILTERS = "selectionFilters";

  private final HashStructure _hash;

  public SelectedProjectFiles()
  {
    this(HashStructure.newInstance());
  }

  public SelectedProjectFiles(HashStructure hash)
  {
    _hash = hash;
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  public URL[] getFiles()
  {
    ListStructure list = _hash.getListStructure(FILES);
    if (list == null)
    {
      return new URL[0];
    }
    URL[] urls = new URL[list.size()];
    for (int i = 0; i < urls.length; i++)
    {
      urls[i] = URLFactory.newURL(String.valueOf(list.get(i)));
    }
    return urls;
  }

  public void setFiles(URL[] files)
  {
    ListStructure list = _hash.getOrCreateListStructure(FILES);
    list.clear();
    for (URL url : files)
    {
      list.add(url.toExternalForm());
    }
    markDirty(true);
  }

  /** The classes of the filters a file must pass to be selected. */
  public void setSelectionFilters(Class[] filters)
  {
    ListStructure list = _hash.getOrCreateListStructure(SELECTION_FILTERS);
    list.clear();
    for (Class c : filters)
    {
      list.add(c.getName());
    }
  }

  public String[] getSelectionFilters()
  {
    ListStructure list = _hash.getListStructure(SELECTION_FILTERS);
    String[] names = new String[list == null ? 0 : list.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = String.valueOf(list.get(i));
    }
    return names;
  }
}
