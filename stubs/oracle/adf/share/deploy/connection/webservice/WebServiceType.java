// Stand-in for the ADF deployment-configuration bean of one service of a web service connection:
// a service element (name) with port elements.
package oracle.adf.share.deploy.connection.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebServiceType
{
  private final Element m_service;

  WebServiceType(Element service)
  {
    m_service = service;
  }

  public QName getServiceName()
  {
    return new QName(m_service.getAttribute("name"));
  }

  public WebServicePortType[] getPorts()
  {
    List<Element> ports = children(m_service, "port");
    WebServicePortType[] types = new WebServicePortType[ports.size()];
    for (int i = 0; i < types.length; i++)
      types[i] = new WebServicePortType(ports.get(i));
    return types;
  }

  static List<Element> children(Element parent, String localName)
  {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && localName.equals(n.getLocalName()))
        list.add((Element) n);
    }
    return list;
  }
}
