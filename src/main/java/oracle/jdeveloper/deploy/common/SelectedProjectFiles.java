package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;
import oracle.jdeveloper.deploy.DeployUtil;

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
    return DeployUtil.getURLs(_hash, FILES);
  }

  public void setFiles(URL[] files)
  {
    DeployUtil.putURLs(_hash, FILES, files);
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
