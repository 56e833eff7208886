// Stand-in for the host IDE class
// oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider: editor metadata from a registry of
// metadata files, over a base provider; with no entries asked for here, it keeps neither.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider extends MetadataProvider
{
  public StandaloneMetadataProvider(MetadataProvider base, StandaloneMetadataFileRegistry registry)
  {
  }
}
