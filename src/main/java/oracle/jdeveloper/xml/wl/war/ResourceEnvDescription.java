package oracle.jdeveloper.xml.wl.war;

/**
 * The resource-env-description element of weblogic.xml.
 */
public interface ResourceEnvDescription {
    String getResourceEnvRefName();
    void setResourceEnvRefName(String v);
    String getJndiName();
    void setJndiName(String v);
}
