package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>write-access</code> element of orion-application.xml. */
public interface WriteAccess {
}
