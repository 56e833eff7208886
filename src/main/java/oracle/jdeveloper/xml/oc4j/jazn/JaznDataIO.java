/*
 * Reads and writes jazn-data descriptors by telling the shared BindingIO machinery which grammar
 * version a document uses. A version is named by one of three strings: the DTD system id or one of
 * two schema locations. mapVersionToInt ranks these 1 to 3, with the DTD as the minimum.
 * initDocument stamps schema attributes onto a new root, getDoctypeInfo picks the doctype to write
 * for a version, and getXMLBinding chooses a binding from the root element's namespace.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JaznDataIO  extends BindingIO 
{
  public static final String ROOT_ELEMENT = "jazn-data";
  public static final String PUBLIC_ID = "JAZN-XML Data";
  public static final String SYSTEM_ID =  "http://xmlns.oracle.com/ias/dtds/jazn-data.dtd";
  public static final String TARGET_NAMESPACE_10_0 = "http://www.oracle.com/technology/oracleas/schema";
  public static final String SCHEMA_LOCATION_10_0 = "http://xmlns.oracle.com/oracleas/schema/jazn-data-10_0.xsd";
    public static final String TARGET_NAMESPACE_11_0 = "http://www.oracle.com/technology/oracleas/schema";
    public static final String SCHEMA_LOCATION_11_0 = "http://xmlns.oracle.com/oracleas/schema/jazn-data-11_0.xsd";

  private static final String ROOT_QNAME = ROOT_ELEMENT;

  @Override
  protected void initDocument( Document document, String descriptorVersion) 
  {
      // A null version is handled like 11.0, so a document created without a version gets the
      // newest schema location.
      if (descriptorVersion == null || SCHEMA_LOCATION_11_0.equals(descriptorVersion))
      {
          Element rootElem = document.getDocumentElement();
          
          // The xsi prefix is declared in the xmlns namespace before the xsi attribute is set, so
          // the prefixed attribute has a bound prefix when serialized.
          rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
          rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation", SCHEMA_LOCATION_11_0);
      }
      else if (SCHEMA_LOCATION_10_0.equals(descriptorVersion))
      {
          Element rootElem = document.getDocumentElement();
          
          rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
          rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:noNamespaceSchemaLocation", SCHEMA_LOCATION_10_0);
          // The 10.0 layout also carries these two attributes, written empty. Any other version,
          // such as the DTD system id, leaves the root untouched.
          rootElem.setAttribute("filepath", "");
          rootElem.setAttribute("OC4J_INSTANCE_ID", "");
      }
  }

  protected boolean isStandalone() 
  {
    return true;
  }

  protected XMLBinding getXMLBinding( Document document) 
  {
      Element rootElem = document.getDocumentElement();
      // A root in the schema namespace gets a schema binding; any other namespace, including none,
      // falls through to the 1_0 binding.
      if (TARGET_NAMESPACE_11_0.equals(rootElem.getNamespaceURI()))
          return JaznDataBinding.forJaznData_11_0();
      if (TARGET_NAMESPACE_10_0.equals(rootElem.getNamespaceURI()))
          return JaznDataBinding.forJaznData_10_0();
      else return JaznDataBinding.forJaznData_1_0();
  }

  protected BindingIO.DoctypeInfo getDoctypeInfo( String descriptorVersion) 
  {
      // Both schema versions produce the same root-only doctype with no ids.
      if (SCHEMA_LOCATION_11_0.equals(descriptorVersion))
          return new BindingIO.DoctypeInfo("", ROOT_QNAME, null, null);
      if (SCHEMA_LOCATION_10_0.equals(descriptorVersion))
          return new BindingIO.DoctypeInfo("", ROOT_QNAME, null, null);

        // Only the DTD version gets a doctype naming the root, system id and public id.
        if ( SYSTEM_ID.equals( descriptorVersion))
            return new BindingIO.DoctypeInfo( ROOT_ELEMENT, SYSTEM_ID, PUBLIC_ID);

        // A non-null unknown version warns and then falls back to the schema form; null falls back
        // silently.
        if (descriptorVersion != null)
            warnVersionNotRecognized(descriptorVersion, JaznDataNode.DEFAULT_FILE_NAME + JaznDataNode.DEFAULT_FILE_EXTENSION);
        
        return new BindingIO.DoctypeInfo( "", ROOT_QNAME, null, null);
    }

    protected String getMinimumRequiredVersion() 
    {
        // The DTD system id ranks lowest (1) in mapVersionToInt, so it is the floor.
        return SYSTEM_ID;
    }

    protected int mapVersionToInt( String versionStr) 
    {
      // Ranks follow schema age: 11.0 is 3, 10.0 is 2 and the DTD is 1.
      if (SCHEMA_LOCATION_11_0.equals(versionStr))
          return 3;
      if (SCHEMA_LOCATION_10_0.equals(versionStr))
          return 2;
      if (SYSTEM_ID.equals(versionStr))
          return 1;
        if ( versionStr != null)
          warnVersionNotRecognized(versionStr, JaznDataNode.DEFAULT_FILE_NAME + JaznDataNode.DEFAULT_FILE_EXTENSION);
        // Unknown and null versions both return 100, above every known rank; only non-null ones
        // warn.
        return 100;
    }

    public JaznData getJaznData() 
    {
        // The root proxy must be a JaznData, or the cast throws.
        return (JaznData)getRootProxy();
    }

}
