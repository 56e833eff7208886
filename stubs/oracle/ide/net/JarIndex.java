// Stand-in for the host IDE class oracle.ide.net.JarIndex: the entry names of an archive, read
// once and cached until flushCache.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipException;

public final class JarIndex
{
  private static final Map<URL, JarIndex> s_cache = new HashMap<URL, JarIndex>();

  private final List<String> m_entries;

  private JarIndex(List<String> entries)
  {
    m_entries = entries;
  }

  /** The index of the archive; one with no entries for a file that is not an archive. */
  static synchronized JarIndex getJarIndex(URL jarFileURL) throws IOException
  {
    JarIndex index = s_cache.get(jarFileURL);
    if (index == null)
    {
      List<String> entries = new ArrayList<String>();
      try (JarFile jar = new JarFile(new File(URLFileSystem.getPlatformPathName(jarFileURL))))
      {
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); )
        {
          entries.add(e.nextElement().getName());
        }
      }
      catch (ZipException e)
      {
        entries.clear();
      }
      index = new JarIndex(entries);
      s_cache.put(jarFileURL, index);
    }
    return index;
  }

  public static synchronized void flushCache()
  {
    s_cache.clear();
  }

  public boolean exists(String entry)
  {
    return m_entries.contains(entry);
  }

  public String[] getEntries()
  {
    return m_entries.toArray(new String[m_entries.size()]);
  }
}
