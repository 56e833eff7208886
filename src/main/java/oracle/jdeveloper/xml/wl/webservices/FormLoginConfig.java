package oracle.jdeveloper.xml.wl.webservices;

/**
 * The form-login-config element of weblogic-webservices.xml.
 */
public interface FormLoginConfig {
    String getId();
    void setId(String v);
}
