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
}
