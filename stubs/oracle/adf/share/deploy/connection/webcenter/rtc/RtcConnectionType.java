// Stand-in for the ADF deployment-configuration bean of a real-time communication connection. Its
// properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.rtc;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class RtcConnectionType extends AdfConnectionsChildType
{
  public RtcConnectionType(Element reference)
  {
    super(reference);
  }

  public String getBaseConnectionUrl()
  {
    return getString("baseConnectionUrl");
  }

  public void setBaseConnectionUrl(String value)
  {
    setString("baseConnectionUrl", value);
  }

  public String getExternalAppId()
  {
    return getString("externalAppId");
  }

  public void setExternalAppId(String value)
  {
    setString("externalAppId", value);
  }

  public String getDomain()
  {
    return getString("domain");
  }

  public void setDomain(String value)
  {
    setString("domain", value);
  }

  public String getPolicyURI()
  {
    return getString("policyURI");
  }

  public void setPolicyURI(String value)
  {
    setString("policyURI", value);
  }

  public String getPoolName()
  {
    return getString("poolName");
  }

  public void setPoolName(String value)
  {
    setString("poolName", value);
  }

  public String getUserDomain()
  {
    return getString("userDomain");
  }

  public void setUserDomain(String value)
  {
    setString("userDomain", value);
  }

  public String getCallDomain()
  {
    return getString("callDomain");
  }

  public void setCallDomain(String value)
  {
    setString("callDomain", value);
  }
}
