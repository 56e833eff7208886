package oracle.jdeveloper.xml.oc4j.server;

/** The <code>global-thread-pool</code> element of server.xml. */
public interface GlobalThreadPool {
}
