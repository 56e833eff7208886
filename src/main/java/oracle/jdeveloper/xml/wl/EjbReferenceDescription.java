package oracle.jdeveloper.xml.wl;

/**
 * The ejb-reference-description element of weblogic-ejb-jar.xml and weblogic.xml: the JNDI name
 * an EJB reference resolves to.
 */
public interface EjbReferenceDescription {
    String getEjbRefName();
    void setEjbRefName(String v);
    String getJndiName();
    void setJndiName(String v);
}
