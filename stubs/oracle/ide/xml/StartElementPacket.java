// Stand-in for the host IDE class oracle.ide.xml.StartElementPacket: what the start of an XML
// document says about it (root element name and namespace, doctype ids, root attributes).
package oracle.ide.xml;

import org.xml.sax.Attributes;

public class StartElementPacket
{
  public String localName;
  public String namespaceURI;
  public String publicId;
  public String systemId;
  public Attributes attributes;
}
