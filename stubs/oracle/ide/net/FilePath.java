// Stand-in for the host IDE class oracle.ide.net.FilePath: a path of files, written with the
// platform's path separator.
package oracle.ide.net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePath
{
  private final List<File> m_entries = new ArrayList<File>();

  public void addEntry(File file)
  {
    if (!m_entries.contains(file))
    {
      m_entries.add(file);
    }
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (File f : m_entries)
    {
      if (sb.length() > 0)
      {
        sb.append(File.pathSeparatorChar);
      }
      sb.append(f.getPath());
    }
    return sb.toString();
  }
}
