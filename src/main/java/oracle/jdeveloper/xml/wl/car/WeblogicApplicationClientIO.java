/*
 * Reads and writes weblogic-appclient.xml descriptors for the BindingIO base. It supplies a new
 * WeblogicApplicationClientBinding and a doctype built from one fixed namespace and root element,
 * and it handles versions keyed on a single schema location URL. When a document is initialized
 * for that version, or with no version, the root element gets an xsi namespace declaration and an
 * xsi:schemaLocation attribute. getWeblogicApplicationClient then returns the bound root as the
 * typed interface.
 */
package oracle.jdeveloper.xml.wl.car;

import javax.xml.XMLConstants;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WeblogicApplicationClientIO extends BindingIO {

    public static final String ROOT_ELEMENT = "weblogic-application-client";
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-application-client/1.0/weblogic-application-client.xsd";
    public static final String TARGET_NAMESPACE_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-application-client";
    public static final String ROOT_QNAME = ROOT_ELEMENT;
    public static final String FILE_NAME = "weblogic-appclient.xml";

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicApplicationClientBinding();
    }

    protected BindingIO.DoctypeInfo getDoctypeInfo(String descriptorVersion) {
        return new DoctypeInfo(TARGET_NAMESPACE_10_3, ROOT_ELEMENT, null,
                               null);
    }

    @Override
    protected void initDocument(Document document, String descriptorVersion) {
        super.initDocument(document, descriptorVersion);

        // A null version is handled like the 10.3 schema location, so documents created without a
        // version still get the schema attributes.
        if (descriptorVersion == null ||
            SCHEMA_LOCATION_10_3.equals(descriptorVersion)) {
            Element rootElem = document.getDocumentElement();
            // Declares the xsi prefix first so that the xsi:schemaLocation attribute set next uses
            // a bound prefix.
            rootElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                                    "xmlns:xsi",
                                    XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
            rootElem.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                                    "xsi:schemaLocation",
                                    TARGET_NAMESPACE_10_3 + " " +
                                    SCHEMA_LOCATION_10_3);
        }
    }

    protected String getMinimumRequiredVersion() {
        return SCHEMA_LOCATION_10_3;
    }

    /**
     * The version string is the schema URL itself. That URL maps to 103, and any other value, null
     * included, maps to Integer.MAX_VALUE.
     */
    protected int mapVersionToInt(String descriptorVersion) {
        if (SCHEMA_LOCATION_10_3.equals(descriptorVersion)) {
            return 103;
        }
        return Integer.MAX_VALUE;
    }

    public WeblogicApplicationClient getWeblogicApplicationClient() {
        return (WeblogicApplicationClient)getRootProxy();
    }
}
