// Stand-in for the host IDE class oracle.ide.log.Href: a link logged to a message page.
package oracle.ide.log;

import java.net.URL;

public class Href
{
  private final URL m_url;

  public Href(URL url)
  {
    m_url = url;
  }

  public String toString()
  {
    return m_url.toExternalForm();
  }
}
