package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>list-mapping</code> of a CMP field in orion-ejb-jar.xml. */
public interface ListMapping extends CollectionMapping {
}
