package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>caller</code> element of orion-ejb-jar.xml. */
public interface Caller {
}
