// Stand-in for the host IDE class oracle.bali.xml.dom.XmlDeclarationInfo: the version and encoding
// of an XML declaration (its standalone value is not kept).
package oracle.bali.xml.dom;

public class XmlDeclarationInfo {
  public static final String VERSION_1_0 = "1.0";

  private final String m_version;
  private final String m_encoding;

  public XmlDeclarationInfo(String version, String encoding, String standalone) {
    m_version = version;
    m_encoding = encoding;
  }

  public String getVersion() {
    return m_version;
  }

  public String getEncoding() {
    return m_encoding;
  }
}
