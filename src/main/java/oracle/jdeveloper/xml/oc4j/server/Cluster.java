package oracle.jdeveloper.xml.oc4j.server;

/** The <code>cluster</code> element of server.xml. */
public interface Cluster {
}
