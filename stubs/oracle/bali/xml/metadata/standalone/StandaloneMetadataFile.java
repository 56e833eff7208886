// Stand-in for the host IDE class oracle.bali.xml.metadata.standalone.StandaloneMetadataFile: one
// editor metadata file, read into a DOM.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

import org.w3c.dom.Document;

public class StandaloneMetadataFile
{
  private final URL m_url;
  private final Document m_document;

  StandaloneMetadataFile(URL url, Document document)
  {
    m_url = url;
    m_document = document;
  }
}
