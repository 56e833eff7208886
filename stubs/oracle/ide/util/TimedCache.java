// Stand-in for the host IDE class oracle.ide.util.TimedCache: a map whose entries are forgotten a
// given number of seconds after they were put.
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class TimedCache
{
  private final long m_lifetimeMillis;
  private final Map<Object, Object> m_values = new HashMap<Object, Object>();
  private final Map<Object, Long> m_times = new HashMap<Object, Long>();

  public TimedCache(int seconds)
  {
    m_lifetimeMillis = seconds * 1000L;
  }

  public synchronized Object get(Object key)
  {
    Long time = m_times.get(key);
    if (time == null || System.currentTimeMillis() - time > m_lifetimeMillis)
    {
      m_times.remove(key);
      m_values.remove(key);
      return null;
    }
    return m_values.get(key);
  }

  public synchronized void put(Object key, Object value)
  {
    m_values.put(key, value);
    m_times.put(key, System.currentTimeMillis());
  }
}
