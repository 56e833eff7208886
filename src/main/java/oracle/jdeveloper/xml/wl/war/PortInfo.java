package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The port-info element of weblogic.xml.
 */
public interface PortInfo {
    String getPortName();
    void setPortName(String v);
    ElementList getStubProperty();
    NameValue createStubProperty();
    ElementList getCallProperty();
    NameValue createCallProperty();
}
