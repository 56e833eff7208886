package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.wl.WeblogicDescriptorIO;

import org.w3c.dom.Document;

/**
 * Reads and writes weblogic-cmp-rdbms-jar.xml through WeblogicRdbmsJarBinding.
 */
public class WeblogicRdbmsJarIO extends WeblogicDescriptorIO {

    public static final String ROOT_ELEMENT = "weblogic-rdbms-jar";
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-rdbms-jar/1.0/weblogic-rdbms-jar.xsd";
    public static final String TARGET_NAMESPACE_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-rdbms-jar";

    /** Only the 10.3 schema is known, so every version gets its namespace and root element. */
    public WeblogicRdbmsJarIO() {
        super(TARGET_NAMESPACE_10_3, ROOT_ELEMENT, SCHEMA_LOCATION_10_3);
    }

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicRdbmsJarBinding();
    }

    public WeblogicRdbmsJar getWeblogicRdbmsJar() {
        return (WeblogicRdbmsJar)getRootProxy();
    }
}
