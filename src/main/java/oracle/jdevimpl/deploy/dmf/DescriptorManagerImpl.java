/*
 * Supplies the concrete descriptor-manager behaviour. Catalogs are handed to the catalog store
 * obtained from the feature registry. One XmlDescriptorFactory is kept per platform in a static
 * map shared by every instance, created on first request and reused for later requests with an
 * equal platform key.
 */
package oracle.jdevimpl.deploy.dmf;

import java.util.HashMap;
import java.util.Map;

import oracle.jdeveloper.deploy.dmf.DescriptorFactory;
import oracle.jdeveloper.deploy.dmf.DescriptorManager;
import oracle.jdeveloper.deploy.dmf.XmlDescriptorCatalog;
import oracle.jdeveloper.deploy.dmf.XmlDescriptorCatalogStore;
import oracle.jdeveloper.deploy.dmf.XmlDescriptorFactory;
import oracle.jdeveloper.deploy.meta.FeatureRegistry;
import oracle.jdeveloper.deploy.meta.FeatureSupporter;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.meta.Platform;

public class DescriptorManagerImpl extends DescriptorManager {
  public DescriptorManagerImpl() {
    super();
  }
  /**
   * Each call builds a new manager, but all of them share the static factory map.
   */
  protected static DescriptorManager getDescriptorManagerImpl() {
    return (new DescriptorManagerImpl());
  }
  /**
   * Adds the catalog to the catalog store, where the descriptor factories look catalogs up.
   */
  protected void registerDescriptorCatalogImpl(XmlDescriptorCatalog catalog) {
    try {
      ((XmlDescriptorCatalogStore)FeatureRegistry.getFeatureStore(XmlDescriptorCatalogStore.class))
        .addCatalog(catalog);
    } catch (MetadataException ex) {
      // If the store cannot be obtained, the trace is printed and the catalog is not added;
      // nothing reaches the caller.
      ex.printStackTrace();
    }
  }
  protected void registerDescriptorCatalogImpl(XmlDescriptorCatalog catalog, 
                                               FeatureSupporter support) {
    // The supporter argument is not used, so both overloads register the same way.
    registerDescriptorCatalogImpl(catalog);
  }
  protected DescriptorFactory getDescriptorFactoryImpl(Platform platform) {
    // Holding the map's lock across the lookup and the put means concurrent first requests for one
    // platform all receive the same factory; a null platform is a legal HashMap key and gets its
    // own entry.
    synchronized (factories_) {
      DescriptorFactory instance_ = factories_.get(platform);
      if (instance_ == null) {
        instance_ = new XmlDescriptorFactory(platform);
        factories_.put(platform, instance_);
      }
      return instance_;
    }
  }

  //------------------------- Member Variables --------------------------------
  @SuppressWarnings("allow-map-modification")
  static Map<Platform, DescriptorFactory> factories_ = 
    new HashMap<Platform, DescriptorFactory>();
}
