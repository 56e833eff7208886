package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>namespace-access</code> element of orion-application.xml. */
public interface NamespaceAccess {
}
