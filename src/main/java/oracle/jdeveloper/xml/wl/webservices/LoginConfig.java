package oracle.jdeveloper.xml.wl.webservices;

/**
 * The login-config element of weblogic-webservices.xml.
 */
public interface LoginConfig {
    String getId();
    void setId(String v);
    String getAuthMethod();
    void setAuthMethod(String v);
    String getRealmName();
    void setRealmName(String v);
}
