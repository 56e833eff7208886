package oracle.jdeveloper.xml.wl.webservices;

/**
 * The port-component element of weblogic-webservices.xml.
 */
public interface PortComponent {
}
