// Stand-in for the host IDE class oracle.ide.net.DefaultURLFilter: accepts directories and the
// files with one of the given extensions.
package oracle.ide.net;

import java.net.URL;

public class DefaultURLFilter implements URLFilter
{
  private final String m_description;
  private final String[] m_extensions;

  public DefaultURLFilter(String description, String extension)
  {
    this(description, new String[] { extension });
  }

  public DefaultURLFilter(String description, String[] extensions)
  {
    m_description = description;
    m_extensions = extensions;
  }

  public boolean accept(URL url)
  {
    if (URLFileSystem.isDirectory(url))
    {
      return true;
    }
    for (String extension : m_extensions)
    {
      if (URLFileSystem.hasSuffix(url, extension))
      {
        return true;
      }
    }
    return false;
  }

  public String getDescription()
  {
    return m_description;
  }
}
