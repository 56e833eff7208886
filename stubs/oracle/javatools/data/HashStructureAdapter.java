// Stand-in for the host IDE class oracle.javatools.data.HashStructureAdapter: the base of typed
// settings objects whose values live in a HashStructure.
package oracle.javatools.data;

import java.lang.reflect.Constructor;
import java.util.Map;

public abstract class HashStructureAdapter
{
  protected final HashStructure _hash;

  protected HashStructureAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  /** The child structure under key in the storage's properties, created when missing. */
  protected static HashStructure findOrCreate(PropertyStorage storage, String key)
  {
    return storage.getProperties().getOrCreateHashStructure(key);
  }

  /**
   * Copies this object's values into target, which must be an adapter of the same class; with a
   * null target, a new adapter of this class (made through its HashStructure constructor) on a copy
   * of the values.
   */
  public Object copyTo(Object target)
  {
    HashStructure copy = _hash.copy();
    if (target == null)
    {
      try
      {
        Constructor<? extends HashStructureAdapter> ctor = getClass().getDeclaredConstructor(HashStructure.class);
        ctor.setAccessible(true);
        return ctor.newInstance(copy);
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    Map<String, Object> map = ((HashStructureAdapter) target)._hash.m_map;
    map.clear();
    map.putAll(copy.m_map);
    return target;
  }
}
