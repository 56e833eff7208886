// Stand-in for the outside library class HTTPClient.HTTPConnection: an HTTP connection to one host
// and port, here over java.net.HttpURLConnection; hosts named in dontProxyFor bypass any proxy.
package HTTPClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class HTTPConnection
{
  private static final Set<String> s_noProxy = new HashSet<String>();

  private final URL m_base;
  private boolean m_allowUserInteraction = true;

  public HTTPConnection(URL url)
  {
    m_base = url;
  }

  public static synchronized void dontProxyFor(String host)
  {
    s_noProxy.add(host);
  }

  private static synchronized boolean isProxied(String host)
  {
    return !s_noProxy.contains(host);
  }

  public void setAllowUserInteraction(boolean allow)
  {
    m_allowUserInteraction = allow;
  }

  /** Head closes each request's connection itself, so nothing is left open to stop. */
  public void stop()
  {
  }

  /** Sends a HEAD request for file (a path on this connection's host). */
  public HTTPResponse Head(String file) throws IOException
  {
    URL url = new URL(m_base, file);
    HttpURLConnection conn = (HttpURLConnection) (isProxied(url.getHost()) ? url.openConnection()
                                                                          : url.openConnection(Proxy.NO_PROXY));
    conn.setAllowUserInteraction(m_allowUserInteraction);
    conn.setRequestMethod("HEAD");
    try
    {
      return new HTTPResponse(conn.getResponseCode());
    }
    finally
    {
      conn.disconnect();
    }
  }
}
