// Stand-in for the WebLogic class weblogic.management.configuration.SecurityConfigurationMBean: the
// security configuration of the stand-in domain, whose default realm keeps the credential mappings.
package weblogic.management.configuration;

import weblogic.management.security.RealmMBean;

public class SecurityConfigurationMBean
{
  private final DomainMBean m_domain;

  SecurityConfigurationMBean(DomainMBean domain)
  {
    m_domain = domain;
  }

  public RealmMBean getDefaultRealm()
  {
    return new RealmMBean(m_domain);
  }
}
