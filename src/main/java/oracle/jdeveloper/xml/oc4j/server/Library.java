package oracle.jdeveloper.xml.oc4j.server;

/** The <code>library</code> element of server.xml. */
public interface Library {
}
