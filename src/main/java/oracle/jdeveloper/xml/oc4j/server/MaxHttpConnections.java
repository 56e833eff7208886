package oracle.jdeveloper.xml.oc4j.server;

/** The <code>max-http-connections</code> element of server.xml. */
public interface MaxHttpConnections {
}
