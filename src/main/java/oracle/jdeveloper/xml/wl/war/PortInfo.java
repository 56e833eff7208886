package oracle.jdeveloper.xml.wl.war;

/**
 * The port-info element of weblogic.xml.
 */
public interface PortInfo {
}
