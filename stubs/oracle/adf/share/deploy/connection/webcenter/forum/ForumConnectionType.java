// Stand-in for the ADF deployment-configuration bean of a discussion forum connection. Its
// properties are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.forum;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class ForumConnectionType extends AdfConnectionsChildType
{
  public ForumConnectionType(Element reference)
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

  public String getAdminUser()
  {
    return getString("adminUser");
  }

  public void setAdminUser(String value)
  {
    setString("adminUser", value);
  }

  public String getPolicyURIForAuthenticatedAccess()
  {
    return getString("policyURIForAuthenticatedAccess");
  }

  public void setPolicyURIForAuthenticatedAccess(String value)
  {
    setString("policyURIForAuthenticatedAccess", value);
  }

  public String getPolicyURIForPublicAccess()
  {
    return getString("policyURIForPublicAccess");
  }

  public void setPolicyURIForPublicAccess(String value)
  {
    setString("policyURIForPublicAccess", value);
  }

  public String getRecipientKeyAlias()
  {
    return getString("recipientKeyAlias");
  }

  public void setRecipientKeyAlias(String value)
  {
    setString("recipientKeyAlias", value);
  }
}
