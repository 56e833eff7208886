package oracle.jdeveloper.xml.wl.war;

/**
 * The service-reference-description element of weblogic.xml.
 */
public interface ServiceReferenceDescription {
}
