// Stand-in for the host IDE class oracle.bali.xml.dom.util.DomUtils: small DOM helpers (names,
// namespace declarations, text content, named children).
package oracle.bali.xml.dom.util;

import javax.xml.XMLConstants;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public final class DomUtils
{
  private DomUtils()
  {
  }

  /** The local name of the node, also for a node made without namespace support. */
  public static String getLocalName(Node node)
  {
    String name = node.getLocalName();
    if (name != null)
    {
      return name;
    }
    name = node.getNodeName();
    return name.substring(name.indexOf(':') + 1);
  }

  public static QualifiedName getQualifiedName(Element element)
  {
    return QualifiedName.getQualifiedName(element.getNamespaceURI(), getLocalName(element));
  }

  /** Declares prefix (none for the default namespace) for namespace on the element. */
  public static void addXmlns(Element element, String prefix, String namespace)
  {
    String name = prefix == null || prefix.isEmpty() ? "xmlns" : "xmlns:" + prefix;
    element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, name, namespace);
  }

  /** The element's attributes in SAX form. */
  public static Attributes getSAXAttributesProxy(Element element)
  {
    AttributesImpl attributes = new AttributesImpl();
    NamedNodeMap map = element.getAttributes();
    for (int i = 0; i < map.getLength(); i++)
    {
      Node attr = map.item(i);
      String namespace = attr.getNamespaceURI();
      attributes.addAttribute(namespace == null ? "" : namespace, getLocalName(attr),
                              attr.getNodeName(), "CDATA", attr.getNodeValue());
    }
    return attributes;
  }

  /** The first child element of parent with that namespace and local name, or null. */
  public static Node getNamedChild(Node parent, String namespace, String localName)
  {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE && localName.equals(getLocalName(child))
          && (namespace == null ? child.getNamespaceURI() == null : namespace.equals(child.getNamespaceURI())))
      {
        return child;
      }
    }
    return null;
  }

  /** The text of the node's text children (not CDATA sections), or null when it has none. */
  public static String getTextNodeValue(Node node)
  {
    StringBuilder text = null;
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.TEXT_NODE)
      {
        text = text == null ? new StringBuilder() : text;
        text.append(child.getNodeValue());
      }
    }
    return text == null ? null : text.toString();
  }

  /** Replaces the node's text children by one text node holding value. */
  public static void setTextNodeValue(Node node, String value)
  {
    Node child = node.getFirstChild();
    while (child != null)
    {
      Node next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        node.removeChild(child);
      }
      child = next;
    }
    node.appendChild(node.getOwnerDocument().createTextNode(value));
  }

  /** True when node is ancestor or lies inside it. */
  public static boolean isNodeOrDescendant(Node ancestor, Node node)
  {
    for (Node n = node; n != null; n = n.getNodeType() == Node.ATTRIBUTE_NODE
           ? ((Attr) n).getOwnerElement() : n.getParentNode())
    {
      if (n == ancestor)
      {
        return true;
      }
    }
    return false;
  }
}
