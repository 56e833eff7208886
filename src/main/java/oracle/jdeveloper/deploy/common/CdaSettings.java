package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * The filters of a file group: the paths left out of the archive and the
 * archives selected for it.
 */
public class CdaSettings
{
  private static final String EXCLUDES = "excludes";
  private static final String SELECTED_ARCHIVES = "selectedArchives";

  private final HashStructure _hash;

  public CdaSettings()
  {
    this(HashStructure.newInstance());
  }

  public CdaSettings(HashStructure hash)
  {
    _hash = hash;
  }

  /**
   * Leaves a path out: a file name (isFileName), which matches that file in any folder, or a
   * path within the archive, which matches it and what is under it.
   */
  public void addExclude(String path, boolean isFileName)
  {
    _hash.getOrCreateListStructure(EXCLUDES).add((isFileName ? "name:" : "path:") + path);
  }

  public List<String> getExcludes()
  {
    ListStructure list = _hash.getListStructure(EXCLUDES);
    List<String> excludes = new ArrayList<String>();
    for (int i = 0; list != null && i < list.size(); i++)
    {
      excludes.add(String.valueOf(list.get(i)));
    }
    return excludes;
  }

  /** True when the entry name is left out by an exclude. */
  public boolean isExcluded(String entryName)
  {
    String fileName = entryName.substring(entryName.lastIndexOf('/') + 1);
    for (String exclude : getExcludes())
    {
      if (exclude.startsWith("name:") ? fileName.equals(exclude.substring(5))
                                       : entryName.equals(exclude.substring(5)) ||
                                         entryName.startsWith(exclude.substring(5) + "/"))
      {
        return true;
      }
    }
    return false;
  }

  public SelectedArchives getSelectedArchives()
  {
    HashStructure hash = _hash.getHashStructure(SELECTED_ARCHIVES);
    return hash == null ? null : new SelectedArchives(hash);
  }

  public void setSelectedArchives(SelectedArchives archives)
  {
    if (archives == null)
    {
      _hash.remove(SELECTED_ARCHIVES);
    }
    else
    {
      _hash.putHashStructure(SELECTED_ARCHIVES, archives.getHashStructure());
    }
  }
}
