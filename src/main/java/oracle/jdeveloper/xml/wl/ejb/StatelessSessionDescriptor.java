/*
 * Stateless bean settings: a pool child and a stateless-clustering child, each with a getter, a
 * setter and a create method.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The stateless-session-descriptor element of weblogic-ejb-jar.xml.
 */
public interface StatelessSessionDescriptor {
    Pool getPool();
    void setPool(Pool v);
    Pool createPool();
    StatelessClustering getStatelessClustering();
    void setStatelessClustering(StatelessClustering v);
    StatelessClustering createStatelessClustering();
}
