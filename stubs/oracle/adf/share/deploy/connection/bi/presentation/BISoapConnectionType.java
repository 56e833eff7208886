// Stand-in for the ADF deployment-configuration bean of a BI presentation server (SOAP) connection.
// Its properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.bi.presentation;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class BISoapConnectionType extends AdfConnectionsChildType
{
  public BISoapConnectionType(Element reference)
  {
    super(reference);
  }

  public String getProtocol()
  {
    return getString("protocol");
  }

  public void setProtocol(String value)
  {
    setString("protocol", value);
  }

  public String getHost()
  {
    return getString("host");
  }

  public void setHost(String value)
  {
    setString("host", value);
  }

  public String getPort()
  {
    return getString("port");
  }

  public void setPort(String value)
  {
    setString("port", value);
  }

  public String getContext()
  {
    return getString("context");
  }

  public void setContext(String value)
  {
    setString("context", value);
  }
}
