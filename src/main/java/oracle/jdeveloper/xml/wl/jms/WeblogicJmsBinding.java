/*
 * Maps calls on the WeblogicJms proxy interface to XML. A getNotes or setNotes call resolves to a
 * getter or setter on the notes element in the weblogic-jms namespace, and elem2intImpl gives that
 * element a numeric code. Any other interface, method or element yields null or 0. WeblogicJmsIO
 * creates this binding for the base IO class.
 */
package oracle.jdeveloper.xml.wl.jms;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

final class WeblogicJmsBinding extends XMLBinding {

    static final String URI = "http://www.bea.com/ns/weblogic/weblogic-jms";
    static final String NS_PREFIX = "";

    /**
     * The proxy that WeblogicJmsIO.getWeblogicJms returns is built for this interface.
     */
    protected Class getRootInterface() {
        return WeblogicJms.class;
    }

    protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                            String methodName,
                                            Object[] args) {
        if (parentIntf == WeblogicJms.class) {
            if (methodName == "getNotes") {
                return _getterElem("notes");
            }
            else if (methodName == "setNotes") {
                return _setterElem("notes");
            }
            
        }

        return null;
    }

    protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
        if (parentIntf == WeblogicJms.class) {
            // Only notes has a code, and 0 covers any unrecognised element or interface.
            if (localName == "notes") return 1;
        }

        return 0;
    }

    private XMLBindingInfo _getterElem(String localName) {
        return getterElemNS(URI, localName);
    }

    private XMLBindingInfo _setterElem(String localName) {
        return setterElemNS(URI, NS_PREFIX, localName);
    }
}
