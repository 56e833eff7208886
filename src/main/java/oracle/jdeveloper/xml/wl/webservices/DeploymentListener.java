package oracle.jdeveloper.xml.wl.webservices;

/**
 * The deployment-listener-list element of weblogic-webservices.xml.
 */
public interface DeploymentListener {
    String getId();
    void setId(String v);
}
