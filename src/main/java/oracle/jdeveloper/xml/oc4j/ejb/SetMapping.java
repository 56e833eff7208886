package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>set-mapping</code> of a CMP field in orion-ejb-jar.xml. */
public interface SetMapping extends CollectionMapping {
}
