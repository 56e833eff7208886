package oracle.jdeveloper.deploy.meta.pattern;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jdeveloper.deploy.meta.MetadataException;

/**
 * A chain of responsibility: values kept by key, each key linked to a parent
 * key. A request is offered to the value of a key and then to the values of
 * its parents, until a handler accepts it.
 *
 * @param <K> the key (for example a platform)
 * @param <V> the value kept for a key
 * @param <R> the request
 */
public class ChainOfR<K, V, R>
{
  /** Decides whether a value of the chain answers a request. */
  public interface RequestHandler<V, R>
  {
    boolean handle(V value, R request);
  }

  private final Map<K, V> _values = new LinkedHashMap<K, V>();
  private final Map<K, K> _parents = new LinkedHashMap<K, K>();

  /**
   * @throws MetadataException when key already has a value
   */
  public void add(K key, K parent, V value)
    throws MetadataException
  {
    if (_values.containsKey(key))
    {
      throw new MetadataException("Already registered: " + key);
    }
    _values.put(key, value);
    _parents.put(key, parent);
  }

  /**
   * The value of key, else of its parent and so on, that handler accepts for request; null when
   * none does. A key that is its own parent, or has none, ends the chain.
   */
  public V find(K key, R request, RequestHandler<V, R> handler)
  {
    for (K k = key; k != null; k = k.equals(_parents.get(k)) ? null : _parents.get(k))
    {
      V value = _values.get(k);
      if (value != null && handler.handle(value, request))
      {
        return value;
      }
    }
    return null;
  }
}
