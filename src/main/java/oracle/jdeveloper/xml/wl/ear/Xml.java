package oracle.jdeveloper.xml.wl.ear;

/**
 * The xml element of weblogic-application.xml.
 */
public interface Xml {
}
