package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The relationship-caching element of weblogic-cmp-rdbms-jar.xml.
 */
public interface RelationshipCaching {
}
