// Stand-in for the ADF deployment-configuration bean of a BPEL server connection. Its properties
// are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.bpel;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class BPELConnectionType extends AdfConnectionsChildType
{
  public BPELConnectionType(Element reference)
  {
    super(reference);
  }

  public String getURL()
  {
    return getString("URL");
  }

  public void setURL(String value)
  {
    setString("URL", value);
  }
}
