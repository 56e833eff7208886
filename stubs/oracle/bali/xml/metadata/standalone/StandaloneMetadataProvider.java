// Stand-in for the host IDE class oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider, which is not in this repository.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataProvider {
}
