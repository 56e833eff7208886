// Stand-in for the host IDE class oracle.ide.net.URLTempFile: the local file of a URL; a URL that is
// not a local file is copied to a temporary file, deleted when the VM exits.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

public class URLTempFile
{
  private final File m_file;

  /** @throws UncheckedIOException when a remote URL cannot be copied */
  public URLTempFile(URL url)
  {
    if ("file".equals(url.getProtocol()))
    {
      m_file = new File(URLFileSystem.getPlatformPathName(url));
    }
    else
    {
      try
      {
        m_file = File.createTempFile("urltemp", "-" + URLFileSystem.getFileName(url));
        m_file.deleteOnExit();
        URLFileSystem.copy(url, m_file);
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
  }

  public File getFile()
  {
    return m_file;
  }
}
