package oracle.jdeveloper.xml.oc4j.ear;

/** The <code>arguments</code> element of orion-application.xml. */
public interface Arguments {
}
