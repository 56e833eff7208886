/*
 * Groups entity bean settings as five child elements (pool, entity-cache, lifecycle, persistence
 * and entity-clustering), each with a getter, a setter and a create method.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The entity-descriptor element of weblogic-ejb-jar.xml.
 */
public interface EntityDescriptor {
    Pool getPool();
    void setPool(Pool v);
    Pool createPool();
    EntityCache getEntityCache();
    void setEntityCache(EntityCache v);
    EntityCache createEntityCache();
    Lifecycle getLifecycle();
    void setLifecycle(Lifecycle v);
    Lifecycle createLifecycle();
    Persistence getPersistence();
    void setPersistence(Persistence v);
    Persistence createPersistence();
    EntityClustering getEntityClustering();
    void setEntityClustering(EntityClustering v);
    EntityClustering createEntityClustering();
}
