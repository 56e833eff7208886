/*
 * Loads and saves data-sources documents by giving BindingIO the pieces it asks for: root-element
 * setup, a DataSourcesBinding whose namespace mode follows the root element, and doctype
 * information chosen from the system id. A document with no root, or with its root in the 10.1
 * namespace, is bound in namespaced mode; any other root uses unqualified elements.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Orion data-sources persistence support.
 * The Oracle extension namespace is targeted by default.
 */
public class DataSourcesIO extends BindingIO {

    public static final String ROOT_ELEMENT = "data-sources";
    public static final String VERSION_10_1 = "10.1";
    public static final String PUBLIC_ID = "Orion data-sources";
    public static final String SYSTEM_ID = "http://xmlns.oracle.com/ias/dtds/data-sources.dtd";
    public static final String TARGET_NAMESPACE_10_1 = DataSourcesBinding.URI10_1;
    public static final String SCHEMA_LOCATION_10_1 =
        "http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd";
    private final static String ROOT_QNAME = "data-sources";

    @Override
    protected void initDocument(Document document, String systemId) {
        // A null system id is treated like the 10.1 schema location, so both get the xsi
        // declaration and schema-location attribute; the DTD system id adds nothing.
        if (systemId == null || SCHEMA_LOCATION_10_1.equals(systemId)) {
            final Element rootElem = document.getDocumentElement();
            // Declares the xsi prefix so the next attribute's qualified name has a bound prefix.
            rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi",
                                   "http://www.w3.org/2001/XMLSchema-instance");
            rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation",
                                   SCHEMA_LOCATION_10_1);
        }
    }

    protected XMLBinding getXMLBinding(Document document) {
        final Element rootElem = document.getDocumentElement();
        if (rootElem == null || DataSourcesBinding.URI10_1.equals(rootElem.getNamespaceURI()))
            return DataSourcesBinding.forOC4J_10_1();
        return DataSourcesBinding.forOC4J();
    }

    /**
     * The schema location gets the four-argument form with an empty first argument, and the DTD id
     * gets the three-argument form with PUBLIC_ID. Any other non-null id is warned about first; it
     * and null then get the namespaced four-argument form.
     */
    protected DoctypeInfo getDoctypeInfo(String systemId) {
        if (SCHEMA_LOCATION_10_1.equals(systemId))
            return new BindingIO.DoctypeInfo("", ROOT_ELEMENT, null, null);
        if (SYSTEM_ID.equals(systemId))
            return new BindingIO.DoctypeInfo(ROOT_ELEMENT, systemId, PUBLIC_ID);
        if (systemId != null)
            warnVersionNotRecognized(systemId, "data-sources.xml");
        return new BindingIO.DoctypeInfo(TARGET_NAMESPACE_10_1, ROOT_ELEMENT, null, null);
    }
    public DataSources getDataSources() {
        return (DataSources)getRootProxy();
    }
}
