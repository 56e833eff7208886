package oracle.jdeveloper.xml.wl;

/**
 * The resource-description element of weblogic-ejb-jar.xml and weblogic.xml: the JNDI name a
 * resource reference resolves to.
 */
public interface ResourceDescription {
    String getResRefName();
    void setResRefName(String v);
    String getJndiName();
    void setJndiName(String v);
}
