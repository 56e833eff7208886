/*
 * Stateful bean settings: three child elements (stateful-session-cache, lifecycle and
 * stateful-session-clustering), each with get, set and create, plus the persistent store directory
 * string and the allow-concurrent-calls flag as a Boolean.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The stateful-session-descriptor element of weblogic-ejb-jar.xml.
 */
public interface StatefulSessionDescriptor {
    StatefulSessionCache getStatefulSessionCache();
    void setStatefulSessionCache(StatefulSessionCache v);
    StatefulSessionCache createStatefulSessionCache();
    Lifecycle getLifecycle();
    void setLifecycle(Lifecycle v);
    Lifecycle createLifecycle();
    String getPersistentStoreDir();
    void setPersistentStoreDir(String v);
    StatefulSessionClustering getStatefulSessionClustering();
    void setStatefulSessionClustering(StatefulSessionClustering v);
    StatefulSessionClustering createStatefulSessionClustering();
    Boolean getAllowConcurrentCalls();
    void setAllowConcurrentCalls(Boolean v);
}
