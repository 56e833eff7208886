/*
 * Gets and sets entity cache limits, namely the bean count and the idle and read timeouts in
 * seconds as Integers, plus the concurrency strategy string.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The entity-cache element of weblogic-ejb-jar.xml.
 */
public interface EntityCache {
    Integer getMaxBeansInCache();
    void setMaxBeansInCache(Integer v);
    Integer getIdleTimeoutSeconds();
    void setIdleTimeoutSeconds(Integer v);
    Integer getReadTimeoutSeconds();
    void setReadTimeoutSeconds(Integer v);
    String getConcurrencyStrategy();
    void setConcurrencyStrategy(String v);
}
