/*
 * Stateful bean cache: the maximum beans and the idle timeout in seconds as Integers, and the
 * cache type string.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The stateful-session-cache element of weblogic-ejb-jar.xml.
 */
public interface StatefulSessionCache {
    Integer getMaxBeansInCache();
    void setMaxBeansInCache(Integer v);
    Integer getIdleTimeoutSeconds();
    void setIdleTimeoutSeconds(Integer v);
    String getCacheType();
    void setCacheType(String v);
}
