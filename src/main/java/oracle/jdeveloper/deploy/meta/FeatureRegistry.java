package oracle.jdeveloper.deploy.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one store of each kind of deployment feature metadata (for example
 * the catalog store of the descriptor manager), made when first asked for.
 */
public final class FeatureRegistry
{
  private static final Map<Class, Object> s_stores = new HashMap<Class, Object>();

  private FeatureRegistry()
  {
  }

  /**
   * The store of storeClass, made with its no-argument constructor on first use.
   *
   * @throws MetadataException when no store of the class can be made
   */
  public static synchronized Object getFeatureStore(Class storeClass)
    throws MetadataException
  {
    Object store = s_stores.get(storeClass);
    if (store == null)
    {
      try
      {
        store = storeClass.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        throw new MetadataException("Cannot create the feature store " + storeClass.getName());
      }
      s_stores.put(storeClass, store);
    }
    return store;
  }
}
