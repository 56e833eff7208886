// Stand-in for the host IDE interface oracle.javatools.util.DynamicPropertySet: a set of named
// properties.
package oracle.javatools.util;

public interface DynamicPropertySet
{
  Object getProperty(String name);

  /** The property, or defaultValue when it is not set. */
  Object getProperty(String name, Object defaultValue);

  void setProperty(String name, Object value);
}
