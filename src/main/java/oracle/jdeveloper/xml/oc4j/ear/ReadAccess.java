package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>read-access</code> element of orion-application.xml. */
public interface ReadAccess {
}
