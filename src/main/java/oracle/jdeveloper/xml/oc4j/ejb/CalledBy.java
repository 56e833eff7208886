package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>called-by</code> element of orion-ejb-jar.xml. */
public interface CalledBy {
}
