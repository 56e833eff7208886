// Stand-in for the ADF deployment-configuration bean of one connection of connections.xml: a
// Reference element, whose properties are its StringRefAddr entries (addrType, Contents).
package oracle.adf.share.deploy.connection;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AdfConnectionsChildType
{
  private final Element m_reference;

  protected AdfConnectionsChildType(Element reference)
  {
    m_reference = reference;
  }

  public String getName()
  {
    return m_reference.getAttribute("name");
  }

  protected Element getReference()
  {
    return m_reference;
  }

  /** The value of a property, or null when the connection does not have it. */
  protected String getString(String addrType)
  {
    Element addr = findAddr(addrType);
    Element contents = addr != null ? child(addr, "Contents") : null;
    return contents != null ? contents.getTextContent() : null;
  }

  /** Sets a property, adding it when missing; null removes it. */
  protected void setString(String addrType, String value)
  {
    Element addr = findAddr(addrType);
    if (value == null)
    {
      if (addr != null)
        addr.getParentNode().removeChild(addr);
      return;
    }
    if (addr == null)
    {
      Element addrs = child(m_reference, "RefAddresses");
      if (addrs == null)
        addrs = (Element) m_reference.appendChild(create("RefAddresses"));
      addr = (Element) addrs.appendChild(create("StringRefAddr"));
      addr.setAttribute("addrType", addrType);
      addr.appendChild(create("Contents"));
    }
    child(addr, "Contents").setTextContent(value);
  }

  protected Integer getInteger(String addrType)
  {
    String value = getString(addrType);
    return value != null ? Integer.valueOf(value.trim()) : null;
  }

  protected void setInteger(String addrType, Integer value)
  {
    setString(addrType, value != null ? value.toString() : null);
  }

  protected boolean getBoolean(String addrType)
  {
    return Boolean.parseBoolean(getString(addrType));
  }

  protected void setBoolean(String addrType, boolean value)
  {
    setString(addrType, String.valueOf(value));
  }

  private Element findAddr(String addrType)
  {
    Element addrs = child(m_reference, "RefAddresses");
    for (Node n = addrs != null ? addrs.getFirstChild() : null; n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && addrType.equals(((Element) n).getAttribute("addrType")))
        return (Element) n;
    }
    return null;
  }

  private Element create(String name)
  {
    return m_reference.getOwnerDocument().createElementNS(m_reference.getNamespaceURI(), name);
  }

  protected static Element child(Element parent, String localName)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && localName.equals(n.getLocalName()))
        return (Element) n;
    }
    return null;
  }
}
