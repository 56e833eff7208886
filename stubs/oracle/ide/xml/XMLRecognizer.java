// Stand-in for the host IDE class oracle.ide.xml.XMLRecognizer: the registry that maps an XML
// document to the node class that stands for it, by doctype, schema location, namespace and root
// element (tried in that order). NodeFactory asks it for the class of a URL.
package oracle.ide.xml;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFileSystem;

public final class XMLRecognizer
{
  private static final Map<String, Class> s_mappings = new LinkedHashMap<String, Class>();
  private static final List<String> s_xmlExtensions = new ArrayList<String>(List.of(".xml"));

  private XMLRecognizer()
  {
  }

  public static void mapDoctypeToClass(String publicId, String systemId, Class nodeClass)
  {
    s_mappings.put("doctype " + publicId, nodeClass);
  }

  public static void mapSchemaInstanceToClass(String schemaLocation, String rootElement, Class nodeClass)
  {
    s_mappings.put("schema " + schemaLocation + " " + rootElement, nodeClass);
  }

  public static void mapNamespaceElemToClass(String namespaceURI, String localName, Class nodeClass)
  {
    s_mappings.put("namespace " + namespaceURI + " " + localName, nodeClass);
  }

  public static void mapRootElementToClass(String rootElement, Class nodeClass)
  {
    s_mappings.put("root " + rootElement, nodeClass);
  }

  public static void treatExtensionAsXML(String extension)
  {
    if (!s_xmlExtensions.contains(extension))
    {
      s_xmlExtensions.add(extension);
    }
  }

  /** The registered mappings, key (kind and what is matched) to node class. */
  public static Map<String, Class> getMappings()
  {
    return Collections.unmodifiableMap(s_mappings);
  }

  /** The node class mapped for the XML document at url, or null. */
  public static Class recognize(URL url)
  {
    String suffix = URLFileSystem.getSuffix(url);
    if (!s_xmlExtensions.contains(suffix) || !URLFileSystem.exists(url))
    {
      return null;
    }
    StartElementPacket sep;
    try
    {
      sep = XMLUtil.getXMLRootElement(url);
    }
    catch (FileNotFoundException e)
    {
      return null;
    }
    if (sep == null)
    {
      return null;
    }
    List<String> keys = new ArrayList<String>();
    if (sep.publicId != null)
    {
      keys.add("doctype " + sep.publicId);
    }
    String schemaLocation = schemaLocation(sep);
    if (schemaLocation != null)
    {
      keys.add("schema " + schemaLocation + " " + sep.localName);
    }
    keys.add("namespace " + sep.namespaceURI + " " + sep.localName);
    keys.add("root " + sep.localName);
    for (String key : keys)
    {
      Class nodeClass = s_mappings.get(key);
      if (nodeClass != null)
      {
        return nodeClass;
      }
    }
    return null;
  }

  /** The schema location the root element names (the last one of xsi:schemaLocation's pairs). */
  private static String schemaLocation(StartElementPacket sep)
  {
    String xsi = "http://www.w3.org/2001/XMLSchema-instance";
    String value = sep.attributes.getValue(xsi, "noNamespaceSchemaLocation");
    if (value == null)
    {
      value = sep.attributes.getValue(xsi, "schemaLocation");
    }
    if (value == null)
    {
      return null;
    }
    String[] parts = value.trim().split("\\s+");
    return parts[parts.length - 1];
  }
}
