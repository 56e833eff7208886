// Stand-in for the ADF deployment-configuration bean of a secure enterprise search connection. Its
// properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.search;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class SesConnectionType extends AdfConnectionsChildType
{
  public SesConnectionType(Element reference)
  {
    super(reference);
  }

  public String getUrl()
  {
    return getString("url");
  }

  public void setUrl(String value)
  {
    setString("url", value);
  }
}
