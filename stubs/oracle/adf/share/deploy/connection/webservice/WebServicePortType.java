// Stand-in for the ADF deployment-configuration bean of one port of a web service connection: a
// port element whose settings are its attributes and whose policy references are
// policy-reference elements (category, uri).
package oracle.adf.share.deploy.connection.webservice;

import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class WebServicePortType
{
  private final Element m_port;

  WebServicePortType(Element port)
  {
    m_port = port;
  }

  public QName getPortName()
  {
    return new QName(m_port.getAttribute("name"));
  }

  public String getAddressUrl()
  {
    return get("addressUrl");
  }

  public void setAddressUrl(String value)
  {
    set("addressUrl", value);
  }

  public String getKeyStoreFileName()
  {
    return get("keyStoreFileName");
  }

  public void setKeyStoreFileName(String value)
  {
    set("keyStoreFileName", value);
  }

  public String getKeyStoreKeyType()
  {
    return get("keyStoreKeyType");
  }

  public void setKeyStoreKeyType(String value)
  {
    set("keyStoreKeyType", value);
  }

  public String getKeyStoreType()
  {
    return get("keyStoreType");
  }

  public void setKeyStoreType(String value)
  {
    set("keyStoreType", value);
  }

  public String getProxyAuthType()
  {
    return get("proxyAuthType");
  }

  public void setProxyAuthType(String value)
  {
    set("proxyAuthType", value);
  }

  public String getProxyHost()
  {
    return get("proxyHost");
  }

  public void setProxyHost(String value)
  {
    set("proxyHost", value);
  }

  public String getProxyPort()
  {
    return get("proxyPort");
  }

  public void setProxyPort(String value)
  {
    set("proxyPort", value);
  }

  public String getProxyRealm()
  {
    return get("proxyRealm");
  }

  public void setProxyRealm(String value)
  {
    set("proxyRealm", value);
  }

  public String getTrustStoreFileName()
  {
    return get("trustStoreFileName");
  }

  public void setTrustStoreFileName(String value)
  {
    set("trustStoreFileName", value);
  }

  public String getTrustStoreKeyType()
  {
    return get("trustStoreKeyType");
  }

  public void setTrustStoreKeyType(String value)
  {
    set("trustStoreKeyType", value);
  }

  public String getTrustStoreType()
  {
    return get("trustStoreType");
  }

  public void setTrustStoreType(String value)
  {
    set("trustStoreType", value);
  }

  public String getWsSecEncKeyAlias()
  {
    return get("wsSecEncKeyAlias");
  }

  public void setWsSecEncKeyAlias(String value)
  {
    set("wsSecEncKeyAlias", value);
  }

  public String getWsSecKerberosServicePrincipal()
  {
    return get("wsSecKerberosServicePrincipal");
  }

  public void setWsSecKerberosServicePrincipal(String value)
  {
    set("wsSecKerberosServicePrincipal", value);
  }

  public String getWsSecKeystoreLocation()
  {
    return get("wsSecKeystoreLocation");
  }

  public void setWsSecKeystoreLocation(String value)
  {
    set("wsSecKeystoreLocation", value);
  }

  public String getWsSecKeystoreType()
  {
    return get("wsSecKeystoreType");
  }

  public void setWsSecKeystoreType(String value)
  {
    set("wsSecKeystoreType", value);
  }

  public String getWsSecRecipientKeyAlias()
  {
    return get("wsSecRecipientKeyAlias");
  }

  public void setWsSecRecipientKeyAlias(String value)
  {
    set("wsSecRecipientKeyAlias", value);
  }

  public String getWsSecSamlIssuerName()
  {
    return get("wsSecSamlIssuerName");
  }

  public void setWsSecSamlIssuerName(String value)
  {
    set("wsSecSamlIssuerName", value);
  }

  public String getWsSecSigKeyAlias()
  {
    return get("wsSecSigKeyAlias");
  }

  public void setWsSecSigKeyAlias(String value)
  {
    set("wsSecSigKeyAlias", value);
  }

  /** Each reference as its category and URI joined by a comma. */
  public String[] getPolicyReferences()
  {
    List<Element> refs = WebServiceType.children(m_port, POLICY_REFERENCE);
    String[] result = new String[refs.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = refs.get(i).getAttribute("category") + "," + refs.get(i).getAttribute("uri");
    return result;
  }

  public void addPolicyReference(String category, String uri)
  {
    Element ref = m_port.getOwnerDocument().createElementNS(m_port.getNamespaceURI(),
                                                             POLICY_REFERENCE);
    ref.setAttribute("category", category);
    ref.setAttribute("uri", uri);
    m_port.appendChild(ref);
  }

  public void removePolicyReference(String category, String uri)
  {
    for (Element ref : WebServiceType.children(m_port, POLICY_REFERENCE))
    {
      if (category.equals(ref.getAttribute("category")) && uri.equals(ref.getAttribute("uri")))
        m_port.removeChild(ref);
    }
  }

  private String get(String name)
  {
    return m_port.hasAttribute(name) ? m_port.getAttribute(name) : null;
  }

  private void set(String name, String value)
  {
    if (value == null)
      m_port.removeAttribute(name);
    else
      m_port.setAttribute(name, value);
  }

  private static final String POLICY_REFERENCE = "policy-reference";
}
