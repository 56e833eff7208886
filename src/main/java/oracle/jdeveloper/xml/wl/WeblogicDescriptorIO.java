package oracle.jdeveloper.xml.wl;

import javax.xml.XMLConstants;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads and writes a WebLogic descriptor of one known schema: a new one is the root element in the
 * descriptor's namespace with its schema location. The root proxy binds no methods, as for the
 * descriptors edited as XML only (weblogic-ra.xml, persistence-configuration.xml); the IO of a
 * typed descriptor gives its own binding.
 */
public class WeblogicDescriptorIO extends BindingIO {

    /** The interface of the root proxy; the descriptor has no typed members. */
    public interface Descriptor {
    }

    private final String _namespace;
    private final String _rootElement;
    private final String _schemaLocation;

    public WeblogicDescriptorIO(String namespace, String rootElement, String schemaLocation) {
        _namespace = namespace;
        _rootElement = rootElement;
        _schemaLocation = schemaLocation;
    }

    protected XMLBinding getXMLBinding(Document document) {
        return new XMLBinding() {
            protected Class getRootInterface() {
                return Descriptor.class;
            }

            protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args) {
                return null;
            }
        };
    }

    protected BindingIO.DoctypeInfo getDoctypeInfo(String descriptorVersion) {
        return new DoctypeInfo(_namespace, _rootElement, null, null);
    }

    /**
     * A null version counts as the known schema; any other version gets no schema attributes.
     */
    @Override
    protected void initDocument(Document document, String descriptorVersion) {
        super.initDocument(document, descriptorVersion);
        if (descriptorVersion == null || _schemaLocation.equals(descriptorVersion)) {
            Element rootElem = document.getDocumentElement();
            rootElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xsi",
                                    XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
            rootElem.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                                    "xsi:schemaLocation", _namespace + " " + _schemaLocation);
        }
    }
}
