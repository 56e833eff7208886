package oracle.jdeveloper.xml.wl.webservices;

/**
 * The root element, weblogic-webservices, of weblogic-webservices.xml.
 */
public interface WeblogicWebservices {
}
