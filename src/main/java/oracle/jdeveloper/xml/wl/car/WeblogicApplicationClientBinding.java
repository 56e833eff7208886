/*
 * Binds the weblogic-application-client root interface to XML elements in the namespace held in
 * URI, through the XMLBinding base. The root interface declares no methods, so getBindingInfo
 * returns null and elem2intImpl returns 0 for every input.
 */
package oracle.jdeveloper.xml.wl.car;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

final class WeblogicApplicationClientBinding extends XMLBinding {

    /**
     * Namespace that the private element helpers below pass to every inherited lookup.
     */
    static final String URI =
        "http://www.bea.com/ns/weblogic/weblogic-application-client";
    static final String NS_PREFIX = "";

    protected Class getRootInterface() {
        return WeblogicApplicationClient.class;
    }

    protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                            String methodName,
                                            Object[] args) {
        if (parentIntf == WeblogicApplicationClient.class) {
        }


        return null;
    }

    protected int elem2intImpl(Class parentIntf, String nsURI,
                               String localName) {
        if (parentIntf == WeblogicApplicationClient.class) {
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
