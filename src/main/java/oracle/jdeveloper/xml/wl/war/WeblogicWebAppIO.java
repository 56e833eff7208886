package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.wl.WeblogicDescriptorIO;

import org.w3c.dom.Document;

/**
 * Reads and writes weblogic.xml through WeblogicWebAppBinding.
 */
public class WeblogicWebAppIO extends WeblogicDescriptorIO {

    public static final String ROOT_ELEMENT = "weblogic-web-app";
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-web-app/1.0/weblogic-web-app.xsd";
    public static final String TARGET_NAMESPACE_10_3 =
        "http://www.bea.com/ns/weblogic/weblogic-web-app";

    /** Only the 10.3 schema is known, so every version gets its namespace and root element. */
    public WeblogicWebAppIO() {
        super(TARGET_NAMESPACE_10_3, ROOT_ELEMENT, SCHEMA_LOCATION_10_3);
    }

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicWebAppBinding();
    }

    public WeblogicWebApp getWeblogicWebApp() {
        return (WeblogicWebApp)getRootProxy();
    }
}
