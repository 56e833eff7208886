// Stand-in for the host IDE class oracle.bali.xml.dom.XmlDeclarationInfo: the version, encoding
// and standalone values of an XML declaration.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo {
  public static final String VERSION_1_0 = "1.0";

  private final String m_version;
  private final String m_encoding;
  private final String m_standalone;

  public XmlDeclarationInfo(String version, String encoding, String standalone) {
    m_version = version;
    m_encoding = encoding;
    m_standalone = standalone;
  }

  public String getVersion() {
    return m_version;
  }

  public String getEncoding() {
    return m_encoding;
  }

  public String getStandalone() {
    return m_standalone;
  }
}
