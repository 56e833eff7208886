// Stand-in for the ADF deployment-configuration bean of one section of adf-config.xml: a child
// element of its root.
package oracle.adf.share.deploy.config;

import org.w3c.dom.Element;

public class AdfConfigChildType
{
  private final Element m_element;

  public AdfConfigChildType(Element element)
  {
    m_element = element;
  }

  protected Element getElement()
  {
    return m_element;
  }
}
