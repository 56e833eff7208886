package oracle.jdeveloper.xml.oc4j.server;

/**
 * The <code>file</code> of a server.xml log is the shared oracle.jdeveloper.xml.oc4j.File; this
 * name adds nothing to it.
 */
public interface File extends oracle.jdeveloper.xml.oc4j.File {
}
