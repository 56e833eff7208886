// Stand-in for the host IDE class oracle.bali.xml.tools.StandaloneMetadataCleanupTool, which is not in this repository.
package oracle.bali.xml.tools;

public class StandaloneMetadataCleanupTool {
}
