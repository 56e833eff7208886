/*
 * Pairs the ejb-ref-name of a local EJB reference with its JNDI name.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The ejb-local-reference-description element of weblogic-ejb-jar.xml.
 */
public interface EjbLocalReferenceDescription {
    String getEjbRefName();
    void setEjbRefName(String v);
    String getJndiName();
    void setJndiName(String v);
}
