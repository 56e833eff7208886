package oracle.jdeveloper.xml.wl.jdbc;

import javax.xml.XMLConstants;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads and writes weblogic-jdbc.xml through WeblogicJdbcBinding.
 */
public class WeblogicJdbcIO extends BindingIO {

    public static final String ROOT_ELEMENT = "jdbc-data-source";
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/jdbc-data-source/1.0/jdbc-data-source.xsd";
    public static final String TARGET_NAMESPACE_10_3 =
        "http://www.bea.com/ns/weblogic/jdbc-data-source";

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicJdbcBinding();
    }

    /**
     * Only the 10.3 schema is known, so every version gets its namespace and root element.
     */
    protected BindingIO.DoctypeInfo getDoctypeInfo(String descriptorVersion) {
        return new DoctypeInfo(TARGET_NAMESPACE_10_3, ROOT_ELEMENT, null, null);
    }

    /**
     * A null version counts as 10.3; any other version gets no schema attributes.
     */
    @Override
    protected void initDocument(Document document, String descriptorVersion) {
        super.initDocument(document, descriptorVersion);
        if (descriptorVersion == null || SCHEMA_LOCATION_10_3.equals(descriptorVersion)) {
            Element rootElem = document.getDocumentElement();
            rootElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xsi",
                                    XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
            rootElem.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                                    "xsi:schemaLocation",
                                    TARGET_NAMESPACE_10_3 + " " + SCHEMA_LOCATION_10_3);
        }
    }

    public WeblogicJdbc getWeblogicJdbc() {
        return (WeblogicJdbc)getRootProxy();
    }
}
