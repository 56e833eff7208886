// Stand-in for the host IDE class oracle.bali.xml.metadata.standalone.StandaloneMetadataFile, which is not in this repository.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFile {
}
