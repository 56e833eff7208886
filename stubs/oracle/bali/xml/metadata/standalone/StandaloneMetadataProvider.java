// Stand-in for the host IDE class
// oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider: editor metadata from a registry of
// metadata files, over a base provider: a key's short description is the first that one of the
// files gives, else the base provider's.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;

public class StandaloneMetadataProvider extends MetadataProvider
{
  private final MetadataProvider m_base;
  private final StandaloneMetadataFileRegistry m_registry;

  public StandaloneMetadataProvider(MetadataProvider base, StandaloneMetadataFileRegistry registry)
  {
    m_base = base;
    m_registry = registry;
  }

  public String getShortDescription(XmlKey key)
  {
    for (StandaloneMetadataFile file : m_registry.getStandaloneMetadataFiles())
    {
      String description = file.getShortDescription(key);
      if (description != null)
      {
        return description;
      }
    }
    return m_base == null ? null : m_base.getShortDescription(key);
  }
}
