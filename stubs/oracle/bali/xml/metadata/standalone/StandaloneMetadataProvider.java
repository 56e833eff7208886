// Stand-in for the host IDE class
// oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider: editor metadata from a registry of
// metadata files, over a base provider.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider extends MetadataProvider
{
  private final MetadataProvider m_base;
  private final StandaloneMetadataFileRegistry m_registry;

  public StandaloneMetadataProvider(MetadataProvider base, StandaloneMetadataFileRegistry registry)
  {
    m_base = base;
    m_registry = registry;
  }
}
