package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * Archives (jar and zip files, or folders within them) selected to be
 * packaged.
 */
public class SelectedArchives extends DefaultLinkedDirtyable
{
  private static final String ARCHIVES = "archives";

  private final HashStructure _hash;

  public SelectedArchives()
  {
    this(HashStructure.newInstance());
  }

  public SelectedArchives(HashStructure hash)
  {
    _hash = hash;
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  public URL[] getArchives()
  {
    ListStructure list = _hash.getListStructure(ARCHIVES);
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

  public void setArchives(URL[] archives)
  {
    ListStructure list = _hash.getOrCreateListStructure(ARCHIVES);
    list.clear();
    for (URL url : archives)
    {
      list.add(url.toExternalForm());
    }
    markDirty(true);
  }
}
