// Stand-in for the host IDE class
// oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry: the metadata files one
// provider answers from.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

public class StandaloneMetadataFileRegistry
{
  private final List<StandaloneMetadataFile> m_files = new ArrayList<StandaloneMetadataFile>();

  public synchronized void addStandaloneMetadataFile(StandaloneMetadataFile file)
  {
    m_files.add(file);
  }

  synchronized List<StandaloneMetadataFile> getStandaloneMetadataFiles()
  {
    return new ArrayList<StandaloneMetadataFile>(m_files);
  }
}
