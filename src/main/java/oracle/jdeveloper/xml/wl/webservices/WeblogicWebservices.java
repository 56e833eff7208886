package oracle.jdeveloper.xml.wl.webservices;

/**
 * The root element, weblogic-webservices, of weblogic-webservices.xml.
 */
public interface WeblogicWebservices {
    WebserviceDescription getWebserviceDescription();
    void setWebserviceDescription(WebserviceDescription v);
    WebserviceDescription createWebserviceDescription();
    WebserviceDescription getOrCreateWebserviceDescription();
    WebserviceSecurity getWebserviceSecurity();
    void setWebserviceSecurity(WebserviceSecurity v);
    WebserviceSecurity createWebserviceSecurity();
    WebserviceSecurity getOrCreateWebserviceSecurity();
}
