package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The service-reference-description element of weblogic.xml.
 */
public interface ServiceReferenceDescription {
    String getServiceRefName();
    void setServiceRefName(String v);
    String getWsdlUrl();
    void setWsdlUrl(String v);
    ElementList getCallProperty();
    NameValue createCallProperty();
    ElementList getPortInfo();
    PortInfo createPortInfo();
}
