package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The automatic-key-generation element of weblogic-cmp-rdbms-jar.xml.
 */
public interface AutomaticKeyGeneration {
}
