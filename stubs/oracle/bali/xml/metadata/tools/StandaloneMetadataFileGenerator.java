// Stand-in for the host IDE class oracle.bali.xml.metadata.tools.StandaloneMetadataFileGenerator, which is not in this repository.
package oracle.bali.xml.metadata.tools;

public class StandaloneMetadataFileGenerator {
}
