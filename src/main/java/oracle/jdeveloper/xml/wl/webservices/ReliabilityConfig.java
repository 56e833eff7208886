package oracle.jdeveloper.xml.wl.webservices;

/**
 * The reliability-config element of weblogic-webservices.xml.
 */
public interface ReliabilityConfig {
}
