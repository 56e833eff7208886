// Stand-in for the ADF deployment-configuration bean of a personal events connection. Its
// properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.calendar;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class PersonalEventConnectionType extends AdfConnectionsChildType
{
  public PersonalEventConnectionType(Element reference)
  {
    super(reference);
  }

  public String getAdapterName()
  {
    return getString("adapterName");
  }

  public void setAdapterName(String value)
  {
    setString("adapterName", value);
  }

  public String getSiteBaseUrl()
  {
    return getString("siteBaseUrl");
  }

  public void setSiteBaseUrl(String value)
  {
    setString("siteBaseUrl", value);
  }

  public String getWebServiceUrl()
  {
    return getString("webServiceUrl");
  }

  public void setWebServiceUrl(String value)
  {
    setString("webServiceUrl", value);
  }

  public String getExternalAppId()
  {
    return getString("externalAppId");
  }

  public void setExternalAppId(String value)
  {
    setString("externalAppId", value);
  }

  public String getAdditionalParam()
  {
    return getString("additionalParam");
  }

  public void setAdditionalParam(String value)
  {
    setString("additionalParam", value);
  }

  public Integer getConnectionTimeout()
  {
    return getInteger("connectionTimeout");
  }

  public void setConnectionTimeout(Integer value)
  {
    setInteger("connectionTimeout", value);
  }
}
