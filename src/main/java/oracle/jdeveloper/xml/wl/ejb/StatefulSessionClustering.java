/*
 * Stateful bean clustering: home clusterability, load algorithm and call router class as in
 * EntityClustering, plus the replication type.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The stateful-session-clustering element of weblogic-ejb-jar.xml.
 */
public interface StatefulSessionClustering {
    Boolean getHomeIsClusterable();
    void setHomeIsClusterable(Boolean v);
    String getHomeLoadAlgorithm();
    void setHomeLoadAlgorithm(String v);
    String getHomeCallRouterClassName();
    void setHomeCallRouterClassName(String v);
    String getReplicationType();
    void setReplicationType(String v);
}
