package oracle.jdeveloper.xml.wl.jdbc;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.wl.WeblogicDescriptorIO;

import org.w3c.dom.Document;

/**
 * Reads and writes weblogic-jdbc.xml through WeblogicJdbcBinding.
 */
public class WeblogicJdbcIO extends WeblogicDescriptorIO {

    public static final String ROOT_ELEMENT = "jdbc-data-source";
    public static final String SCHEMA_LOCATION_10_3 =
        "http://www.bea.com/ns/weblogic/jdbc-data-source/1.0/jdbc-data-source.xsd";
    public static final String TARGET_NAMESPACE_10_3 =
        "http://www.bea.com/ns/weblogic/jdbc-data-source";

    /** Only the 10.3 schema is known, so every version gets its namespace and root element. */
    public WeblogicJdbcIO() {
        super(TARGET_NAMESPACE_10_3, ROOT_ELEMENT, SCHEMA_LOCATION_10_3);
    }

    protected XMLBinding getXMLBinding(Document document) {
        return new WeblogicJdbcBinding();
    }

    public WeblogicJdbc getWeblogicJdbc() {
        return (WeblogicJdbc)getRootProxy();
    }
}
