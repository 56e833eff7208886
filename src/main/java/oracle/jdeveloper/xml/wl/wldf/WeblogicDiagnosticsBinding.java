/*
 * Maps the weblogic-diagnostics XML namespace onto the WeblogicDiagnostics root interface for the
 * XML binding framework. As written it binds no child elements: every binding-info lookup returns
 * null and every element-to-int lookup returns 0, whatever the parent interface. The two private
 * helpers build getter and setter binding info in the URI namespace with the empty NS_PREFIX.
 */
package oracle.jdeveloper.xml.wl.wldf;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

final class WeblogicDiagnosticsBinding extends XMLBinding
{
    static final String URI = "http://www.bea.com/ns/weblogic/weblogic-diagnostics";
    static final String NS_PREFIX = "";

    protected Class getRootInterface()
    {
        return WeblogicDiagnostics.class;
    }

    protected XMLBindingInfo getBindingInfo( final Class parentIntf,
                                             final String methodName,
                                             final Object[] args )
    {
        if ( parentIntf == WeblogicDiagnostics.class )
        {
        }
        return null;
    }

    protected int elem2intImpl( final Class parentIntf,
                                final String nsURI,
                                final String localName )
    {
        if ( parentIntf == WeblogicDiagnostics.class )
        {
        }

        return 0;
    }

    private XMLBindingInfo _getterElem( final String localName )
    {
        return getterElemNS( URI, localName );
    }

    private XMLBindingInfo _setterElem( final String localName )
    {
        return setterElemNS( URI, NS_PREFIX, localName );
    }
}
