/*
 * Stateless bean clustering: Boolean flags for whether the bean is clusterable and whether its
 * methods are idempotent, and Strings for the load algorithm and call router class.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The stateless-clustering element of weblogic-ejb-jar.xml.
 */
public interface StatelessClustering {
    Boolean getStatelessBeanIsClusterable();
    void setStatelessBeanIsClusterable(Boolean v);
    String getStatelessBeanLoadAlgorithm();
    void setStatelessBeanLoadAlgorithm(String v);
    String getStatelessBeanCallRouterClassName();
    void setStatelessBeanCallRouterClassName(String v);
    Boolean getStatelessBeanMethodsAreIdempotent();
    void setStatelessBeanMethodsAreIdempotent(Boolean v);
}
