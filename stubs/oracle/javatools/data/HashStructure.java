// Stand-in for the host IDE class oracle.javatools.data.HashStructure: a nested property map (values,
// child HashStructures and ListStructures by key) that its owner saves with itself. Values read
// back from a saved file come as Strings, so the typed getters also parse Strings.
package oracle.javatools.data;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class HashStructure
{
  final Map<String, Object> m_map = new LinkedHashMap<String, Object>();

  protected HashStructure()
  {
  }

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  public boolean containsKey(String key)
  {
    return m_map.containsKey(key);
  }

  /** The keys as they are now (a copy: removing keys while going through it is safe). */
  public Set<String> keySet()
  {
    return new LinkedHashSet<String>(m_map.keySet());
  }

  public int size()
  {
    return m_map.size();
  }

  public Object getObject(String key)
  {
    return m_map.get(key);
  }

  public Object remove(String key)
  {
    return m_map.remove(key);
  }

  public String getString(String key)
  {
    Object value = m_map.get(key);
    return value == null ? null : value.toString();
  }

  public void putString(String key, String value)
  {
    m_map.put(key, value);
  }

  public boolean getBoolean(String key)
  {
    return getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defaultValue)
  {
    String value = getString(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }

  public void putBoolean(String key, boolean value)
  {
    m_map.put(key, value);
  }

  public int getInt(String key)
  {
    String value = getString(key);
    return value == null ? 0 : Integer.parseInt(value.trim());
  }

  public void putInt(String key, int value)
  {
    m_map.put(key, value);
  }

  public URL getURL(String key)
  {
    Object value = m_map.get(key);
    if (value == null || value instanceof URL)
    {
      return (URL) value;
    }
    try
    {
      return new URL(value.toString());
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public void putURL(String key, URL value)
  {
    m_map.put(key, value);
  }

  public HashStructure getHashStructure(String key)
  {
    Object value = m_map.get(key);
    return value instanceof HashStructure ? (HashStructure) value : null;
  }

  public HashStructure getOrCreateHashStructure(String key)
  {
    HashStructure hash = getHashStructure(key);
    if (hash == null)
    {
      hash = newInstance();
      m_map.put(key, hash);
    }
    return hash;
  }

  public void putHashStructure(String key, HashStructure hash)
  {
    m_map.put(key, hash);
  }

  public ListStructure getListStructure(String key)
  {
    Object value = m_map.get(key);
    return value instanceof ListStructure ? (ListStructure) value : null;
  }

  public ListStructure getOrCreateListStructure(String key)
  {
    ListStructure list = getListStructure(key);
    if (list == null)
    {
      list = new ListStructure();
      m_map.put(key, list);
    }
    return list;
  }

  /** A deep copy: child structures and lists are copied too. */
  HashStructure copy()
  {
    HashStructure copy = newInstance();
    for (Map.Entry<String, Object> entry : m_map.entrySet())
    {
      copy.m_map.put(entry.getKey(), copyValue(entry.getValue()));
    }
    return copy;
  }

  static Object copyValue(Object value)
  {
    if (value instanceof HashStructure)
    {
      return ((HashStructure) value).copy();
    }
    if (value instanceof ListStructure)
    {
      return ((ListStructure) value).copy();
    }
    return value;
  }
}
