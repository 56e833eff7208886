package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The caching-element element of weblogic-cmp-rdbms-jar.xml.
 */
public interface CachingElement {
}
