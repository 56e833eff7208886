package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>sas-context</code> element of orion-ejb-jar.xml. */
public interface SasContext {
}
