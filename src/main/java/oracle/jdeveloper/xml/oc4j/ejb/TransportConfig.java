package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>transport-config</code> element of orion-ejb-jar.xml. */
public interface TransportConfig {
}
