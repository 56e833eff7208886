// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataRegistry: the editor metadata
// providers by id (getInstance() is the IDE's registry).
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

public class MetadataRegistry
{
  private static final MetadataRegistry s_instance = new MetadataRegistry();

  private final MetadataProvider m_baseProvider = new MetadataProvider();
  private final Map<String, MetadataProvider> m_providers = new HashMap<String, MetadataProvider>();

  public static MetadataRegistry getInstance()
  {
    return s_instance;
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
}
