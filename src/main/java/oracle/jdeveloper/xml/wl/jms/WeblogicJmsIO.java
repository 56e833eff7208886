/*
 * Reads and creates weblogic-jms descriptor documents by plugging the WeblogicJms binding into the
 * base BindingIO. Only one schema version is known. For a null requested version or that version's
 * schema location, a new document gets xsi namespace and schemaLocation attributes on its root.
 * mapVersionToInt gives that location 103 and every other string Integer.MAX_VALUE. getWeblogicJms
 * exposes the root as a WeblogicJms proxy.
 */
package oracle.jdeveloper.xml.wl.jms;

import javax.xml.XMLConstants;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * JavaBean intialized by parsing and object model of a Weblogic descriptor
 * document.
 */
public class WeblogicJmsIO extends BindingIO {
    public static final String ROOT_ELEMENT = "weblogic-jms";
    // Schema versions
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-jms/1.0/weblogic-jms.xsd";
    // Target namespace
    public static final String TARGET_NAMESPACE_10_3 =
        WeblogicJmsBinding.URI;
    // Root QName
    public static final String ROOT_QNAME =
        ROOT_ELEMENT;
    public static final String FILE_NAME = "weblogic-jms.xml";

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicJmsBinding();
    }

    /**
     * The argument is ignored: every version gets the target namespace and the unprefixed root
     * name, and the other two fields are null.
     */
    protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
        DoctypeInfo dinfo = new BindingIO.DoctypeInfo(TARGET_NAMESPACE_10_3,
                                                      ROOT_QNAME,
                                                      null, null);
        return dinfo;
    }

    protected void initDocument(Document document, String descriptorVersion) {
        // The attributes below are added only after the base class has set up the document.
        super.initDocument(document, descriptorVersion);

        // Any other version string leaves the document with only what the base setup added.
        if (descriptorVersion == null ||
            SCHEMA_LOCATION_10_3.equals(descriptorVersion)) {
            Element rootElem = document.getDocumentElement();

            // The xsi prefix is declared in the xmlns namespace, as DOM requires for namespace
            // declarations, so the schemaLocation attribute below has a bound prefix.
            rootElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xsi",
                                    XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
            // The value is the namespace URI, one space, then the schema URL, which is the pair
            // form that xsi:schemaLocation expects.
            rootElem.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                                    "xsi:schemaLocation",
                                    TARGET_NAMESPACE_10_3 + " " +
                                    SCHEMA_LOCATION_10_3);
        }
    }

    protected String getMinimumRequiredVersion() {
        return SCHEMA_LOCATION_10_3;
    }

    protected int mapVersionToInt(String versionLocation) {
        if (SCHEMA_LOCATION_10_3.equals(versionLocation))
            return 103;

        // A null argument also lands here, because equals on the constant returns false for null.
        return Integer.MAX_VALUE;
    }


    // Get properties

    public WeblogicJms getWeblogicJms() {
        // The cast matches the root interface that WeblogicJmsBinding declares.
        return (WeblogicJms)getRootProxy();
    }
}
