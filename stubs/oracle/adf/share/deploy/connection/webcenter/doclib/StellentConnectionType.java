// Stand-in for the ADF deployment-configuration bean of a content server document library
// connection. Its properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.doclib;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class StellentConnectionType extends AdfConnectionsChildType
{
  public StellentConnectionType(Element reference)
  {
    super(reference);
  }

  public String getCisSocketType()
  {
    return getString("cisSocketType");
  }

  public void setCisSocketType(String value)
  {
    setString("cisSocketType", value);
  }

  public String getServerHost()
  {
    return getString("serverHost");
  }

  public void setServerHost(String value)
  {
    setString("serverHost", value);
  }

  public String getServerPort()
  {
    return getString("serverPort");
  }

  public void setServerPort(String value)
  {
    setString("serverPort", value);
  }

  public String getServerWebUrl()
  {
    return getString("serverWebUrl");
  }

  public void setServerWebUrl(String value)
  {
    setString("serverWebUrl", value);
  }
}
