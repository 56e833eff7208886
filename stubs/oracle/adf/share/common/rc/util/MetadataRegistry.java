// Stand-in for the outside library class oracle.adf.share.common.rc.util.MetadataRegistry: reads an
// application metadata file (such as META-INF/adfm.xml) and lists the "path" of each registry
// element of a given name in it.
package oracle.adf.share.common.rc.util;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MetadataRegistry
{
  private MetadataRegistry()
  {
  }

  public static MetadataRegistry newInstance()
  {
    return new MetadataRegistry();
  }

  /** loader would load metadata from the class path; the file at metadataURL is read instead. */
  public Iterator<String> getRegistryPaths(URL metadataURL, ClassLoader loader, String registryName)
    throws Exception
  {
    List<String> paths = new ArrayList<String>();
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    try (InputStream in = metadataURL.openStream())
    {
      NodeList registries = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", registryName);
      for (int i = 0; i < registries.getLength(); i++)
      {
        paths.add(((Element) registries.item(i)).getAttribute("path"));
      }
    }
    return paths.iterator();
  }
}
