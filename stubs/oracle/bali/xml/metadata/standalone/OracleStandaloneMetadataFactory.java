// Stand-in for the host IDE class
// oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory: reads editor metadata files
// (a file that is missing or not XML fails).
package oracle.bali.xml.metadata.standalone;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

public final class OracleStandaloneMetadataFactory
{
  private OracleStandaloneMetadataFactory()
  {
  }

  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url)
    throws StandaloneMetadataFileException
  {
    if (url == null)
    {
      throw new StandaloneMetadataFileException("No metadata file", null);
    }
    DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
    factory.setNamespaceAware(true);
    try (InputStream in = url.openStream())
    {
      return new StandaloneMetadataFile(factory.newDocumentBuilder().parse(in, url.toString()).getDocumentElement());
    }
    catch (Exception e)
    {
      throw new StandaloneMetadataFileException("Cannot read the metadata file " + url, e);
    }
  }
}
