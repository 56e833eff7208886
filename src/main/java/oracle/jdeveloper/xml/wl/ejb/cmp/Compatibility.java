package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The compatibility element of weblogic-cmp-rdbms-jar.xml.
 */
public interface Compatibility {
}
