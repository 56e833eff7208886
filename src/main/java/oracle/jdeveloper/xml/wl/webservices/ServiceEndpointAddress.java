package oracle.jdeveloper.xml.wl.webservices;

/**
 * The service-endpoint-address element of weblogic-webservices.xml.
 */
public interface ServiceEndpointAddress {
}
