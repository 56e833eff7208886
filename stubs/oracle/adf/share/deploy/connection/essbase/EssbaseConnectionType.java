// Stand-in for the ADF deployment-configuration bean of an Essbase connection. Its properties are
// the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.essbase;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class EssbaseConnectionType extends AdfConnectionsChildType
{
  public EssbaseConnectionType(Element reference)
  {
    super(reference);
  }

  public String getHost()
  {
    return getString("host");
  }

  public void setHost(String value)
  {
    setString("host", value);
  }

  public String getPortno()
  {
    return getString("portno");
  }

  public void setPortno(String value)
  {
    setString("portno", value);
  }
}
