// Stand-in for the host IDE class oracle.ide.model.ContentSet: a set of a project's content, kept
// in the HashStructure it is made on (so every ContentSet on that structure sees the same set, and
// it is saved with the project): root directories under "url-path", an optional content folder
// under "content-folder-url", and include/exclude pattern filters, which are kept for the session.
package oracle.ide.model;

import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.PatternFilters;
import oracle.javatools.data.HashStructure;

public class ContentSet
{
  private static final String URL_PATH = "url-path";
  private static final String CONTENT_FOLDER_URL = "content-folder-url";
  private static final Map<HashStructure, PatternFilters> s_filters =
    new WeakHashMap<HashStructure, PatternFilters>();

  private final HashStructure m_hash;

  public ContentSet(HashStructure hash)
  {
    m_hash = hash;
  }

  /** The root directories, read from and written to the structure. */
  public URLPath getURLPath()
  {
    return new URLPath(m_hash.getOrCreateListStructure(URL_PATH))
    {
    };
  }

  public URLPath getAllRootDirs()
  {
    return new URLPath(getURLPath());
  }

  public PatternFilters getPatternFilters()
  {
    synchronized (s_filters)
    {
      return s_filters.computeIfAbsent(m_hash, hash -> new PatternFilters());
    }
  }

  public URL getContentFolderURL()
  {
    return m_hash.getURL(CONTENT_FOLDER_URL);
  }

  /** null means the content folder is the root itself. */
  public void setContentFolderURL(URL url)
  {
    if (url == null)
    {
      m_hash.remove(CONTENT_FOLDER_URL);
    }
    else
    {
      m_hash.putURL(CONTENT_FOLDER_URL, url);
    }
  }

  /** Drops the content sets nested in this one; this set nests none. */
  public void removeAllContentSets()
  {
  }

  public void copyTo(ContentSet target)
  {
    target.getURLPath().setEntries(getURLPath().getEntries());
    target.getPatternFilters().setFilters(getPatternFilters().getFilters());
    target.setContentFolderURL(getContentFolderURL());
  }

  /** The URL of relativePath under the first root that holds it, or null. */
  public URL toQualifiedURL(String relativePath)
  {
    for (URL root : getURLPath().getEntries())
    {
      URL url = URLFactory.newURL(root, relativePath);
      if (url != null && URLFileSystem.exists(url))
      {
        return url;
      }
    }
    return null;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ContentSet))
    {
      return false;
    }
    ContentSet other = (ContentSet) o;
    return Arrays.equals(getURLPath().getEntries(), other.getURLPath().getEntries())
      && ModelUtil.areEqual(getContentFolderURL(), other.getContentFolderURL())
      && Arrays.equals(getPatternFilters().getFilters(), other.getPatternFilters().getFilters());
  }

  public int hashCode()
  {
    return Arrays.hashCode(getURLPath().getEntries());
  }
}
