// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataProvider: the editor metadata
// (display names, creators) of a grammar.
package oracle.bali.xml.metadata;

public class MetadataProvider {
}
