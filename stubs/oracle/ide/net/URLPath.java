// Stand-in for the host IDE class oracle.ide.net.URLPath: an ordered list of URLs without
// duplicates (a class path, a source path, content roots). A path may live in a list it is given
// (as in a project's stored settings), whose items are URLs or URL strings.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class URLPath
{
  private final List<Object> m_entries;

  public URLPath()
  {
    this(new ArrayList<Object>());
  }

  public URLPath(URL entry)
  {
    this();
    add(entry);
  }

  public URLPath(URLPath other)
  {
    this();
    setEntries(other.getEntries());
  }

  /** A path that reads and writes entries. */
  protected URLPath(List<Object> entries)
  {
    m_entries = entries;
  }

  public void add(URL entry)
  {
    if (entry != null && !contains(entry))
    {
      m_entries.add(entry);
    }
  }

  /** Appends the entries of other that this path does not hold yet. */
  public void add(URLPath other)
  {
    for (URL entry : other.getEntries())
    {
      add(entry);
    }
  }

  public void remove(URL entry)
  {
    remove(new URLPath(entry));
  }

  /** Removes every entry of other from this path. */
  public void remove(URLPath other)
  {
    List<URL> kept = new ArrayList<URL>(Arrays.asList(getEntries()));
    kept.removeAll(Arrays.asList(other.getEntries()));
    setEntries(kept.toArray(new URL[kept.size()]));
  }

  public boolean contains(URL entry)
  {
    return Arrays.asList(getEntries()).contains(entry);
  }

  public int size()
  {
    return m_entries.size();
  }

  public URL[] getEntries()
  {
    URL[] urls = new URL[m_entries.size()];
    for (int i = 0; i < urls.length; i++)
    {
      Object entry = m_entries.get(i);
      urls[i] = entry instanceof URL ? (URL) entry : URLFactory.newURL(String.valueOf(entry));
    }
    return urls;
  }

  /** Replaces the entries; null empties the path. */
  public void setEntries(URL[] entries)
  {
    m_entries.clear();
    for (int i = 0; entries != null && i < entries.length; i++)
    {
      add(entries[i]);
    }
  }

  public URL getFirstEntry()
  {
    URL[] entries = getEntries();
    return entries.length == 0 ? null : entries[0];
  }

  public Iterator<URL> iterator()
  {
    return Arrays.asList(getEntries()).iterator();
  }

  /** The path of url relative to the first entry it lies under, or null. */
  public String toRelativePath(URL url)
  {
    for (URL entry : getEntries())
    {
      String relative = URLFileSystem.toRelativeSpec(url, entry, true);
      if (relative != null)
      {
        return relative;
      }
    }
    return null;
  }

  public String toString()
  {
    return Arrays.toString(getEntries());
  }
}
