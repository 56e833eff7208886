package oracle.jdeveloper.xml.oc4j.jps;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * IO support for JPS Deploy Plan documents.  This implementation currently
 * supports version <code>11_1</code> exclusively.
 */
public class JpsDeployPlanIO extends BindingIO {
  
  
  /** Name of the standard root element for JPS Deploy Plan. */
  public static final String ROOT_ELEMENT = "jpsDeployPlan";

  /** Name of the standard file for JPS Deploy Plan. */
  public static final String FILE_NAME = "jps-deploy-plan.xml";
  
  /** Namespace URI for JPS Deploy Plan. */
  public static final String TARGET_NAMESPACE_11_0 = "http://www.oracle.com/technology/oracleas/schema";
  
  /** Schema Location for JPS Deploy Plan. */
  public static final String SCHEMA_LOCATION_11_0 =
  "http://xmlns.oracle.com/oracleas/schema/jps-deploy-plan-11_1.xsd";

  
  
  /** The id of the root element of JPS Deploy Plan documents. */
  private static final String ROOT_QNAME = ROOT_ELEMENT;
  
  
  @Override
  protected void initDocument(Document document, String version) {

      // A null version is handled the same as the 11_1 schema location, so a document created
      // without a version still gets the xsi attributes.
      if( (version == null) ||
                 (SCHEMA_LOCATION_11_0.equals(version)) ){
              
          Element rootElem = document.getDocumentElement();
          // Declares the xsi prefix that the noNamespaceSchemaLocation attribute below relies on.
          rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi",
                                      "http://www.w3.org/2001/XMLSchema-instance");
              
          // Points validation at SCHEMA_LOCATION_11_0.
          rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation",
                                      JpsDeployPlanIO.SCHEMA_LOCATION_11_0
                                      );

      }
  }
  
  protected XMLBinding getXMLBinding(Document document) {
    // The document is not inspected; every document gets a new schema-based binding.
    return JpsDeployPlanBinding.forJpsDeployPlan_11_0();
  }
  
   @Override
   protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
       // Both branches return the same doctype. The only difference is the warning for a non-null
       // version that is not recognized.
       if(SCHEMA_LOCATION_11_0.equals(descriptorVersion)){
                     
           return new DoctypeInfo("", ROOT_QNAME, null, null);
               
       }else{
           if(descriptorVersion != null){
               warnVersionNotRecognized(descriptorVersion, FILE_NAME);
           }

           return new DoctypeInfo("", ROOT_QNAME, null, null);           
           
         }
   }
    
    @Override
    protected String getMinimumRequiredVersion() {
      return SCHEMA_LOCATION_11_0;
    }
  
    
    @Override
    protected int mapVersionToInt(String version) {
        // The known schema location maps to 1. Everything else, including null, maps to 100, and
        // only non-null values are warned about.
        if (SCHEMA_LOCATION_11_0.equals(version)) {
            return 1;
        }

        if(version != null){
            warnVersionNotRecognized(version, "jps-deploy-plan.xml");
        }
        return 100;
        
    }
  
    /**
    * Gets the root {@link JpsDeployPlan} element for the document.
    */
    public JpsDeployPlan getApplication() {
        return (JpsDeployPlan)getRootProxy();
    }
}
