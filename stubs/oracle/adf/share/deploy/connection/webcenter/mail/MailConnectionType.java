// Stand-in for the ADF deployment-configuration bean of a mail server connection. Its properties
// are the connection's StringRefAddr entries of the same names.
package oracle.adf.share.deploy.connection.webcenter.mail;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;

import org.w3c.dom.Element;

public class MailConnectionType extends AdfConnectionsChildType
{
  public MailConnectionType(Element reference)
  {
    super(reference);
  }

  public String getSmtpHost()
  {
    return getString("smtpHost");
  }

  public void setSmtpHost(String value)
  {
    setString("smtpHost", value);
  }

  public Integer getSmtpPort()
  {
    return getInteger("smtpPort");
  }

  public void setSmtpPort(Integer value)
  {
    setInteger("smtpPort", value);
  }

  public boolean isSmtpSecure()
  {
    return getBoolean("smtpSecure");
  }

  public void setSmtpSecure(boolean value)
  {
    setBoolean("smtpSecure", value);
  }

  public String getImapHost()
  {
    return getString("imapHost");
  }

  public void setImapHost(String value)
  {
    setString("imapHost", value);
  }

  public Integer getImapPort()
  {
    return getInteger("imapPort");
  }

  public void setImapPort(Integer value)
  {
    setInteger("imapPort", value);
  }

  public boolean isImapSecure()
  {
    return getBoolean("imapSecure");
  }

  public void setImapSecure(boolean value)
  {
    setBoolean("imapSecure", value);
  }

  public String getLdapHost()
  {
    return getString("ldapHost");
  }

  public void setLdapHost(String value)
  {
    setString("ldapHost", value);
  }

  public Integer getLdapPort()
  {
    return getInteger("ldapPort");
  }

  public void setLdapPort(Integer value)
  {
    setInteger("ldapPort", value);
  }

  public boolean isLdapSecured()
  {
    return getBoolean("ldapSecured");
  }

  public void setLdapSecured(boolean value)
  {
    setBoolean("ldapSecured", value);
  }

  public String getLdapBaseDn()
  {
    return getString("ldapBaseDn");
  }

  public void setLdapBaseDn(String value)
  {
    setString("ldapBaseDn", value);
  }

  public String getLdapDomain()
  {
    return getString("ldapDomain");
  }

  public void setLdapDomain(String value)
  {
    setString("ldapDomain", value);
  }

  public String getLdapAdapter()
  {
    return getString("ldapAdapter");
  }

  public void setLdapAdapter(String value)
  {
    setString("ldapAdapter", value);
  }

  public String getLdapDefaultUser()
  {
    return getString("ldapDefaultUser");
  }

  public void setLdapDefaultUser(String value)
  {
    setString("ldapDefaultUser", value);
  }

  public String getExternalAppId()
  {
    return getString("externalAppId");
  }

  public void setExternalAppId(String value)
  {
    setString("externalAppId", value);
  }

  public Integer getConnectionTimeOut()
  {
    return getInteger("connectionTimeOut");
  }

  public void setConnectionTimeOut(Integer value)
  {
    setInteger("connectionTimeOut", value);
  }
}
