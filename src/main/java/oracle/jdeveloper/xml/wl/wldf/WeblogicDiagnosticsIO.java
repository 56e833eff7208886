/*
 * Reads and creates weblogic-diagnostics.xml documents through the binding framework, using
 * WeblogicDiagnosticsBinding for the mapping and the 10.3 schema location as the only recognized
 * version string. getDoctypeInfo, initDocument and mapVersionToInt each compare the given version
 * to SCHEMA_LOCATION_10_3. getWeblogicDiagnostics casts the root proxy to the WeblogicDiagnostics
 * interface.
 */
package oracle.jdeveloper.xml.wl.wldf;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Weblogic Diagnostics IO
 */
public class WeblogicDiagnosticsIO extends BindingIO
{
    public static final String ROOT_ELEMENT = "wldf-resource";
    public static final String SCHEMA_LOCATION_10_3 = "http://www.bea.com/ns/weblogic/weblogic-diagnostics/1.1/weblogic-diagnostics.xsd";
    public static final String TARGET_NAMESPACE_10_3 = "http://www.bea.com/ns/weblogic/weblogic-diagnostics";
    public static final String ROOT_QNAME = ROOT_ELEMENT;
    public static final String FILE_NAME = "weblogic-diagnostics.xml";

    protected XMLBinding getXMLBinding( final Document doc )
    {
        return new WeblogicDiagnosticsBinding();
    }

    /**
     * Any non-null version other than the 10.3 schema location triggers the warning. The returned
     * info is the same for every version, null included.
     */
    protected DoctypeInfo getDoctypeInfo( final String version )
    {
        if ( version != null && !SCHEMA_LOCATION_10_3.equals( version ) )
        {
            warnVersionNotRecognized( version, FILE_NAME );
        }
        return new DoctypeInfo( TARGET_NAMESPACE_10_3, ROOT_QNAME, null, null );
    }

    @Override
    protected void initDocument( final Document doc, final String version )
    {
        super.initDocument( doc, version );
        // Null counts as the 10.3 version here, so a new document with no version gets the xsi
        // namespace declaration and a schemaLocation that pairs the target namespace with the 10.3
        // schema URL, separated by the single space the attribute format requires.
        if (version == null || SCHEMA_LOCATION_10_3.equals( version ) )
        {
            final Element rootElem = doc.getDocumentElement();
            rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi",
                                    "http://www.w3.org/2001/XMLSchema-instance" );
            rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", 
                                    TARGET_NAMESPACE_10_3 + ' ' + SCHEMA_LOCATION_10_3);
        }
    }

    protected String getMinimumRequiredVersion()
    {
        return SCHEMA_LOCATION_10_3;
    }

    protected int mapVersionToInt( final String version )
    {
        if ( SCHEMA_LOCATION_10_3.equals( version ) )
        {
            return 103;
        }
        // Any other version, null included, maps to Integer.MAX_VALUE, which ranks above the 103
        // given to the 10.3 schema.
        return Integer.MAX_VALUE;
    }
    
    public WeblogicDiagnostics getWeblogicDiagnostics()
    {
        return (WeblogicDiagnostics)getRootProxy();
    }
}
