// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataRegistry: the editor metadata
// providers by id (getInstance() is the IDE's registry), and a reader of registry files.
package oracle.bali.xml.metadata;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MetadataRegistry
{
  private static final MetadataRegistry s_instance = new MetadataRegistry();

  private final MetadataProvider m_baseProvider = new MetadataProvider();
  private final Map<String, MetadataProvider> m_providers = new HashMap<String, MetadataProvider>();

  public static MetadataRegistry getInstance()
  {
    return s_instance;
  }

  public static MetadataRegistry newInstance()
  {
    return new MetadataRegistry();
  }

  /** The provider the registered ones are layered over. */
  public MetadataProvider getBaseMetadataProvider()
  {
    return m_baseProvider;
  }

  public synchronized void registerMetadataProvider(String id, MetadataProvider provider)
  {
    m_providers.put(id, provider);
  }

  /** The provider registered under id, or null. */
  public synchronized MetadataProvider getMetadataProvider(String id)
  {
    return m_providers.get(id);
  }

  /**
   * The "path" attributes of the elements named registryName in the registry file at url (an
   * adfm.xml, for example); reading a missing or broken file throws.
   */
  public Iterator<String> getRegistryPaths(URL url, Object filter, String registryName) throws Exception
  {
    List<String> paths = new ArrayList<String>();
    DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
    factory.setNamespaceAware(true);
    try (InputStream in = url.openStream())
    {
      NodeList elements = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", registryName);
      for (int i = 0; i < elements.getLength(); i++)
      {
        String path = ((Element) elements.item(i)).getAttribute("path");
        if (!path.isEmpty())
        {
          paths.add(path);
        }
      }
    }
    return paths.iterator();
  }
}
