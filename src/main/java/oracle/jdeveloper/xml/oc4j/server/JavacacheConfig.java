package oracle.jdeveloper.xml.oc4j.server;

/** The <code>javacache-config</code> element of server.xml. */
public interface JavacacheConfig {
}
