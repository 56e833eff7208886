// Stand-in for the host IDE class oracle.bali.xml.metadata.MetadataProvider: the editor metadata
// (display names, creators) of a grammar; this base one has none.
package oracle.bali.xml.metadata;

public class MetadataProvider {
  /** The short description of the key's element or attribute, or null when there is none. */
  public String getShortDescription(XmlKey key) {
    return null;
  }
}
