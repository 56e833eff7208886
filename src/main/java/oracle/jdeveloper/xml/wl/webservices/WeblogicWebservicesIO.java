/*
 * Reads and writes the weblogic-webservices descriptor through BindingIO. It supplies the binding,
 * a doctype made of the namespace plus root element, and the schema location, which doubles as the
 * only known version string. When a document is initialized with that version or none, it stamps
 * the root with an xsi schema location and seeds a webservice-description holding an empty
 * webservice-description-name.
 */
package oracle.jdeveloper.xml.wl.webservices;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WeblogicWebservicesIO extends BindingIO
{
  /*
   * Schema and root element of the Weblogic Webservices 10.3 descriptor.
   */
  public final static String TARGET_NAMESPACE_10_3 =
      "http://www.bea.com/ns/weblogic/weblogic-webservices";
  
  public final static String ROOT_ELEMENT = "weblogic-webservices";
  
  /**
   * Works out to the namespace followed by "/1.0/weblogic-webservices.xsd", since
   * DEFAULT_FILE_NAME equals ROOT_ELEMENT.
   */
  public final static String SCHEMA_LOCATION_10_3 =
      TARGET_NAMESPACE_10_3 + "/1.0/" + WeblogicWebservicesNode.DEFAULT_FILE_NAME +
      ".xsd";

  public final static String ROOT_QNAME = "weblogic-webservices";

  public final static String FILE_NAME = "weblogic-webservices.xml";

  private final String NAME_ATTR = "name";


  //-------------------------------------------------------------------------
  // --- public ------------------------------------------------------------
  //-------------------------------------------------------------------------

  // --- From BindingIO ------------------------------

  protected int mapVersionToInt( String version )
  {
    // Any other string, null included, gets Integer.MAX_VALUE and so ranks above 103.
    if (SCHEMA_LOCATION_10_3.equals(version))
        return 103;
    return Integer.MAX_VALUE;
  }
  
  protected XMLBinding getXMLBinding( Document doc )
  {
    return new WeblogicWebservicesBinding();
  }
    
  protected BindingIO.DoctypeInfo getDoctypeInfo( String version )
  {
    // Uses the namespace and root name only; the two remaining arguments stay null.
    return new BindingIO.DoctypeInfo( TARGET_NAMESPACE_10_3,
                                      ROOT_ELEMENT,
                                      null,
                                      null );
  }
    
  protected String getMinimumRequiredVersion()
  {
    return SCHEMA_LOCATION_10_3;
  }

  @Override
  protected void initDocument( Document doc, String version )
  {
      super.initDocument( doc, version );
      
      // A null version is treated the same as the 10.3 schema location.
      if (version == null ||
          SCHEMA_LOCATION_10_3.equals(version))
      {
        Element rootElem = doc.getDocumentElement();
        
        // Declare the xsi namespace and the 1.0 schema location
        rootElem.setAttributeNS( "http://www.w3.org/2000/xmlns/",
            "xmlns:xsi",
            "http://www.w3.org/2001/XMLSchema-instance" );
        
        rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
                                "xsi:schemaLocation",
                                WeblogicWebservicesIO.TARGET_NAMESPACE_10_3 +
            " " + WeblogicWebservicesIO.SCHEMA_LOCATION_10_3);

        // The seeded elements are created in the target namespace so the binding, which matches on
        // that same URI, finds them.
        Node admin = rootElem.appendChild(
            doc.createElementNS( TARGET_NAMESPACE_10_3, "webservice-description" ) );
        admin.appendChild(
            doc.createElementNS( TARGET_NAMESPACE_10_3, "webservice-description-name" ) );
      }
  }

  //-------------------------------------------------------------------------
  // --- public (XMLBinding) -----------------------------------------------
  //-------------------------------------------------------------------------
  
  public WeblogicWebservices getWeblogicWebservices()
  {
    // Cast holds because WeblogicWebservicesBinding names WeblogicWebservices as its root
    // interface.
    return (WeblogicWebservices)getRootProxy();
  }
  

}
