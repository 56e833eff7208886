package oracle.jdeveloper.xml.oc4j.mbeans;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A class for reading &amp; writing an Oracle Application Server mbeans.xml
 * file. Generally, this class is not meant to be instantiated directly, but is
 * created behind-the-scenes by {@link MbeansNode}.
 * 
 */
public class MbeansIO extends BindingIO
{
    public static final String ROOT_ELEMENT = "application-mbeans";

    public static final String FILE_NAME = "mbeans.xml";
    
    /**
     * The 11.0 target namespace is the binding URI, so the two must change together.
     */
    public static final String TARGET_NAMESPACE_11_0 = MbeansBinding.URI;
    
    public static final String SCHEMA_LOCATION_11_0 =
      "http://xmlns.oracle.com/oracleas/schema/"
      + ROOT_ELEMENT
      + "-11_0.xsd";
    

    // =======================================================================
    //                            PUBLIC METHODS
    // =======================================================================

    /**
     * Returns the root JavaBeans for the descriptor represented by this
     * object.
     */
    public Mbeans getApplication()
    {
      return (Mbeans) getRootProxy();
    }
    
    // =======================================================================
    //                            PROTECTED METHODS   
    // =======================================================================

    /**
     * Initializes and configures the metadata DOM document prior to writing
     * to disk.
     */
    protected void initDocument(Document doc, String version)
    {
      // A null version is treated as 11.0, so a new document also gets the xsi attributes. Any
      // other unrecognized version leaves the root element unchanged.
      if (version == null || SCHEMA_LOCATION_11_0.equals(version))
      {
        Element rootElem = doc.getDocumentElement();
        rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/",
                                "xmlns:xsi",
                                "http://www.w3.org/2001/XMLSchema-instance");
        rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
                                "xsi:noNamespaceSchemaLocation",
                                SCHEMA_LOCATION_11_0);
      }
    }
    
    /**
     * Always returns the 11.0 binding, whatever version the document holds.
     */
    protected XMLBinding getXMLBinding(Document doc)
    {
      // TODO: Check version stored in document to see which binding to return
      return MbeansBinding.forMbeans_11_0();
    }

    /**
     * Returns an appropriate <code>DoctypeInfo</code> object for the desired
     * descriptor version.
     */
    protected DoctypeInfo getDoctypeInfo(String descriptorVersion)
    {
      // Both branches return the same DoctypeInfo. The only difference is the warning, which is
      // issued for a non-null unrecognized version and never for null.
      if (SCHEMA_LOCATION_11_0.equals(descriptorVersion))
      {
        return new DoctypeInfo("", ROOT_ELEMENT, null, null);
      }
      else
      {
        if (descriptorVersion != null)
        {
          warnVersionNotRecognized(descriptorVersion, FILE_NAME);
        }

        return new DoctypeInfo("", ROOT_ELEMENT, null, null);
      }
    }

    /**
     * Returns a schema URL corresponding to the earliest version of the
     * mbeans.xml XSD that contains all elements used by the mbeans.xml instance
     * represented by this object.
     */
    protected String getMinimumRequiredVersion()
    {
      // 11.0 is the only version known here, so it is always the minimum.
      return SCHEMA_LOCATION_11_0;
    }


    /**
     * Returns an integral value for the desired descriptor XSD version.
     */
    protected int mapVersionToInt(String version)
    {
      // 11.0 maps to 1. Null and unknown versions map to 100, so they rank above every known
      // version; only the non-null ones warn.
      if (SCHEMA_LOCATION_11_0.equals(version))
      {
        return 1;
      }
      else
      {
        if (version != null)
        {
          warnVersionNotRecognized(version, FILE_NAME);
        }

        return 100; // assume latest
      }
    }
}
