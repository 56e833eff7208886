// Stand-in for the host IDE class oracle.javatools.util.DynamicPropertySetImpl: a set of named
// properties held in a map, which copies into another set.
package oracle.javatools.util;

import java.util.HashMap;
import java.util.Map;

public class DynamicPropertySetImpl implements DynamicPropertySet, Copyable
{
  private final Map<String, Object> m_properties = new HashMap<String, Object>();

  public Object getProperty(String name)
  {
    return m_properties.get(name);
  }

  public Object getProperty(String name, Object defaultValue)
  {
    Object value = m_properties.get(name);
    return value == null ? defaultValue : value;
  }

  public void setProperty(String name, Object value)
  {
    m_properties.put(name, value);
  }

  public Object copyTo(Object target)
  {
    DynamicPropertySetImpl copy = target == null ? new DynamicPropertySetImpl() : (DynamicPropertySetImpl) target;
    copy.m_properties.clear();
    copy.m_properties.putAll(m_properties);
    return copy;
  }
}
