package oracle.jdeveloper.xml.oc4j.server;

/**
 * The <code>log</code> element of server.xml is the shared oracle.jdeveloper.xml.oc4j.Log, which
 * ApplicationServer.getLog returns; this name adds nothing to it.
 */
public interface Log extends oracle.jdeveloper.xml.oc4j.Log {
}
