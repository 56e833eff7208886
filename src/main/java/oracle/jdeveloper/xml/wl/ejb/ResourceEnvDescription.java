/*
 * Pairs a res-env-ref-name with the JNDI name it resolves to.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The resource-env-description element of weblogic-ejb-jar.xml.
 */
public interface ResourceEnvDescription {
    String getResEnvRefName();
    void setResEnvRefName(String v);
    String getJndiName();
    void setJndiName(String v);
}
