// Stand-in for the host IDE class oracle.ide.util.Namespace: named values in a scope. get, put and
// remove work on this scope only; find also looks in the parent scopes, and findAndReplace
// replaces the value where find finds it (else puts it here).
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class Namespace
{
  private final Map<String, Object> m_values = new HashMap<String, Object>();
  private final Namespace m_parent;

  public Namespace()
  {
    this(null);
  }

  public Namespace(Namespace parent)
  {
    m_parent = parent;
  }

  public Object get(String key)
  {
    return m_values.get(key);
  }

  public void put(String key, Object value)
  {
    m_values.put(key, value);
  }

  public Object remove(String key)
  {
    return m_values.remove(key);
  }

  public Object find(String key)
  {
    if (contains(key))
    {
      return get(key);
    }
    return m_parent == null ? null : m_parent.find(key);
  }

  public void findAndReplace(String key, Object value)
  {
    if (!replace(key, value))
    {
      put(key, value);
    }
  }

  /** Replaces the value of key in the nearest scope that has one; false when none has. */
  protected boolean replace(String key, Object value)
  {
    if (contains(key))
    {
      put(key, value);
      return true;
    }
    return m_parent != null && m_parent.replace(key, value);
  }

  /** True when key has a value in this scope. */
  protected boolean contains(String key)
  {
    return m_values.containsKey(key);
  }
}
