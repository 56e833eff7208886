package oracle.jdevimpl.xml.j2ee.war;

import java.text.MessageFormat;

import oracle.bali.xml.model.AbstractModel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.war.WebAppIO;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Various utility methods for dealing with common web.xml tasks.
 * 
 * @see FlatEditorModelUtils
 */
public final class WebXmlModelUtils
{
  /**
   * Exact decimal literals compared with == elsewhere in this class, so a version only matches
   * when it came from one of these constants.
   */
  static final double WEBAPP_2_5 = 2.5;
  static final double WEBAPP_2_4 = 2.4;
  static final double WEBAPP_2_3 = 2.3;
  static final double WEBAPP_2_2 = 2.2;
  static final double WEBAPP_UNKNOWN = -1.0;
  
  // Default constructor
  private WebXmlModelUtils()
  {
  }

  /**
   * Returns a formatted message based off of the given resource key.  If arguments
   * exist, they will be placed within the message.
   *
   * @param key     the message resource key
   * @param args    optional array of objects to be placed within the message
   * @return String  the formatted message
   */
  public static String formatRes(String key, Object... args)
  {
    // The bundle text is always passed through MessageFormat, even with no args, so single quotes
    // and braces in it follow MessageFormat quoting rules.
    String val = WebBundle.get(key);
    return MessageFormat.format(val, args);  
  }

  /**
   * Initializes the root element of the given XML source if it is the web-app element, based off
   * the root element's namespace.
   * 
   * @param rootNode the root node of the XML source
   */
  private static void initRootElement(Node rootNode)
  {
    if ("web-app".equals(rootNode.getNodeName()))
    {    
      String namespace = rootNode.getNamespaceURI();
      // A web-app root with no namespace is left untouched.
      if (namespace != null)
      {
        // Any other non-null namespace leaves this null for the call below.
        String descriptorVersion = null;
        if ("http://java.sun.com/xml/ns/javaee".equals(namespace)) 
        {
          descriptorVersion = "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd";
        }
        else if ("http://java.sun.com/xml/ns/j2ee".equals(namespace)) 
        {
          descriptorVersion = "http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd";
        }
        
        // Initialize the root element
        WebAppIO.initRootElement(rootNode.getOwnerDocument(), descriptorVersion);
      }
    }    
  }

  /**
   * Returns the name space based on the given descriptor version.
   * 
   * If the given descriptor version does not map to a known descriptor 
   * version, the default namespace will be returned.
   * 
   * @param descriptorVersion descriptor version string
   */
  public static String getNameSpace(String descriptorVersion)
  {
    // Null and unrecognised descriptor versions both map to the javaee namespace; only the 2.3 and
    // 2.2 DTD system ids map to no namespace.
    if ((descriptorVersion == null) ||
        "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd".equals(descriptorVersion))
    {
      return "http://java.sun.com/xml/ns/javaee";
    }
    else if ("http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd".equals(descriptorVersion))
    {
      return "http://java.sun.com/xml/ns/j2ee";
    }
    else if ("http://java.sun.com/dtd/web-app_2_3.dtd".equals(descriptorVersion) ||
             "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd".equals(descriptorVersion))
    {
      return null;
    }
    return "http://java.sun.com/xml/ns/javaee";
  }  

  /**
   * Extracts out the document version info from either the version attribute
   * of the root element <b>or</b> the DTD doctype.
   * 
   * @param model the model
   * @return version info, or <code>null</code> if no descriptor version
   * can be determined
   */
  public static String getDescriptorVersion(AbstractModel model)
  {
    // The lock is held for the whole lookup; the finally block releases it on every return path,
    // including the early ones.
    model.acquireReadLock();
    try
    {
      Document document = model.getDocument();
      if (document == null)
        return null;
      
      Node parent = document.getDocumentElement();
      if (parent != null)
      {
        // version attribute
        Attr versionNode = ((Element) parent).getAttributeNodeNS(null, "version");
        // Only "2.5" and "2.4" are recognised; any other version value falls through to the
        // doctype check.
        if (versionNode != null)
        {
          String version = versionNode.getValue();
          if ("2.5".equals(version))
            return "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd";
          else if ("2.4".equals(version))
            return "http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd";
        }
      }
        
      // DTD doctype
      DocumentType docType = document.getDoctype();
      
      if (docType == null)
        return null;
        
      // The system id is returned as is, so it may be a string that getWebAppVersion maps to
      // WEBAPP_UNKNOWN.
      return docType.getSystemId();
    }
    finally
    {
      model.releaseReadLock();
    }
  }
  
  /**
   * Only tests for a non-null namespace, so any namespaced document counts as 2.4 or higher.
   */
  public static boolean isWebXmlVersion24OrHigher(AbstractTabbedPanePanel tabbedPanePanel)
  {
    if (tabbedPanePanel.getXmlNamespace() == null)
    {
      return false;
    }
    else
    {
      return true;
    }
  }
  
  /**
   * Returns the WEBAPP_* constant that corresponds to the given
   * DOCTYPE descriptor version.
   * 
   * @param descriptorVersion descriptor version string
   */
  public static double getWebAppVersion(String descriptorVersion)
  {
    // Null is treated as 2.5, matching getNameSpace. For example, a model with neither a version
    // attribute nor a doctype yields null here and so WEBAPP_2_5.
    if ((descriptorVersion == null) || 
        (descriptorVersion.equals("http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd")))
    {
      return WEBAPP_2_5;
    }
    else if (descriptorVersion.equals("http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd"))
    {
      return WEBAPP_2_4;
    }
    else if (descriptorVersion.equals("http://java.sun.com/dtd/web-app_2_3.dtd"))
    {
      return WEBAPP_2_3;
    }
    else if (descriptorVersion.equals("http://java.sun.com/j2ee/dtds/web-app_2_2.dtd"))
    {
      return WEBAPP_2_2;
    }
    else
    {
      return WEBAPP_UNKNOWN;
    }
  }
  
  /**
   * Returns the WEBAPP_* constant that corresponds to
   * the given model.
   * 
   * @param model web.xml model
   */
  public static double getWebAppVersion(AbstractModel model)
  {
    return getWebAppVersion(getDescriptorVersion(model));
  }
  
  /**
   * Returns true if the given WEBAPP_* version and model's namespace match,
   * otherwise false.
   */
  public static boolean isNamespaceCorrectForVersion(AbstractModel model, double webAppVersion)
  {
    String namespace = FlatEditorModelUtils.getNamespaceFromModel(model);
    
    // Check for a matching namespace
    if (webAppVersion == WEBAPP_2_2 || webAppVersion == WEBAPP_2_3)
    {
      return namespace == null;
    }
    else if (webAppVersion == WEBAPP_2_4)
    {
      return "http://java.sun.com/xml/ns/j2ee".equals(namespace);
    }
    else if (webAppVersion == WEBAPP_2_5)
    {
      return "http://java.sun.com/xml/ns/javaee".equals(namespace);
    }
    else
    {
      return false;
    }
  }
}
