// Stand-in for the host IDE class oracle.bali.xml.metadata.standalone.StandaloneMetadataFile: one
// editor metadata file that was read (its content is not kept).
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFile
{
  StandaloneMetadataFile()
  {
  }
}
