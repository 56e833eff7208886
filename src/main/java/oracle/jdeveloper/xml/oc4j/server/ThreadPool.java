package oracle.jdeveloper.xml.oc4j.server;

/** The <code>thread-pool</code> element of server.xml. */
public interface ThreadPool {
}
