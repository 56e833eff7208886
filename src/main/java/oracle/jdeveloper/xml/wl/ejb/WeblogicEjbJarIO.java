package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.wl.WeblogicDescriptorIO;

import org.w3c.dom.Document;

/**
 * Reads and writes weblogic-ejb-jar.xml through WeblogicEjbJarBinding.
 */
public class WeblogicEjbJarIO extends WeblogicDescriptorIO {

    public static final String ROOT_ELEMENT = "weblogic-ejb-jar";
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-ejb-jar/1.0/weblogic-ejb-jar.xsd";
    public static final String TARGET_NAMESPACE_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-ejb-jar";

    /** Only the 10.3 schema is known, so every version gets its namespace and root element. */
    public WeblogicEjbJarIO() {
        super(TARGET_NAMESPACE_10_3, ROOT_ELEMENT, SCHEMA_LOCATION_10_3);
    }

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicEjbJarBinding();
    }

    public WeblogicEjbJar getWeblogicEjbJar() {
        return (WeblogicEjbJar)getRootProxy();
    }
}
