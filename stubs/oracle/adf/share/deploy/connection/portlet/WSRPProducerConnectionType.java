// Stand-in for the ADF deployment-configuration bean of a WSRP portlet producer connection. Its
// properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.portlet;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class WSRPProducerConnectionType extends AdfConnectionsChildType
{
  public WSRPProducerConnectionType(Element reference)
  {
    super(reference);
  }

  public String getProxyHost()
  {
    return getString("proxyHost");
  }

  public void setProxyHost(String value)
  {
    setString("proxyHost", value);
  }

  public Integer getProxyPort()
  {
    return getInteger("proxyPort");
  }

  public void setProxyPort(Integer value)
  {
    setInteger("proxyPort", value);
  }
}
