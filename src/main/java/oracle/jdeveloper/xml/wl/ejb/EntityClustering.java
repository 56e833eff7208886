/*
 * Home clustering settings of an entity bean: whether its home is clusterable, the load algorithm
 * and the call router class name.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The entity-clustering element of weblogic-ejb-jar.xml.
 */
public interface EntityClustering {
    Boolean getHomeIsClusterable();
    void setHomeIsClusterable(Boolean v);
    String getHomeLoadAlgorithm();
    void setHomeLoadAlgorithm(String v);
    String getHomeCallRouterClassName();
    void setHomeCallRouterClassName(String v);
}
