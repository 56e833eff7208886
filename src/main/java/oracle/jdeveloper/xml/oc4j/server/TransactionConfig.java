package oracle.jdeveloper.xml.oc4j.server;

/** The <code>transaction-config</code> element of server.xml. */
public interface TransactionConfig {
}
