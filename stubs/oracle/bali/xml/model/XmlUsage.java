// Stand-in for the host IDE class oracle.bali.xml.model.XmlUsage: names what a view of an XML
// model is for (an editor, the code explorer); usages are compared by identity.
package oracle.bali.xml.model;

public class XmlUsage {
  public static final XmlUsage XML_CODE_EXPLORER = new XmlUsage("Code Explorer");

  private final String m_name;

  public XmlUsage(String name) {
    m_name = name;
  }

  @Override
  public String toString() {
    return m_name;
  }
}
