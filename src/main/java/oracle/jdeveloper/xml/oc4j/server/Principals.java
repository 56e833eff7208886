package oracle.jdeveloper.xml.oc4j.server;

/** The <code>principals</code> element of server.xml. */
public interface Principals {
}
