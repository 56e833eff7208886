// Stand-in for the host IDE class oracle.ide.config.DTCache: values design-time tools remember
// between uses (last chosen files and names), kept for the session.
package oracle.ide.config;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DTCache
{
  private final Map<String, Object> m_values = new HashMap<String, Object>();

  public synchronized String getString(String key)
  {
    Object value = m_values.get(key);
    return value instanceof String ? (String) value : null;
  }

  public synchronized void putString(String key, String value)
  {
    m_values.put(key, value);
  }

  public synchronized URL getURL(String key)
  {
    Object value = m_values.get(key);
    return value instanceof URL ? (URL) value : null;
  }

  public synchronized void putURL(String key, URL value)
  {
    m_values.put(key, value);
  }
}
