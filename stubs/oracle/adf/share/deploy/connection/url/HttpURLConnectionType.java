// Stand-in for the ADF deployment-configuration bean of a URL connection. Its properties are the
// connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.url;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class HttpURLConnectionType extends AdfConnectionsChildType
{
  public HttpURLConnectionType(Element reference)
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

  public String getAuthenticationRealm()
  {
    return getString("authenticationRealm");
  }

  public void setAuthenticationRealm(String value)
  {
    setString("authenticationRealm", value);
  }

  public String getChallengeAuthenticationType()
  {
    return getString("challengeAuthenticationType");
  }

  public void setChallengeAuthenticationType(String value)
  {
    setString("challengeAuthenticationType", value);
  }
}
