// Stand-in for the host IDE class oracle.bali.xml.metadata.tools.MetadataFileGenerator, which is not in this repository.
package oracle.bali.xml.metadata.tools;

public class MetadataFileGenerator {
}
