// Stand-in for the WebLogic class weblogic.management.security.RealmMBean: the default security
// realm of the stand-in domain. Its one credential mapper is named DefaultCredentialMapper.
package weblogic.management.security;

import weblogic.management.configuration.DomainMBean;

public class RealmMBean
{
  private final DomainMBean m_domain;

  public RealmMBean(DomainMBean domain)
  {
    m_domain = domain;
  }

  /** The credential mapper of that name, or null. */
  public CredentialMapperMBean lookupCredentialMapper(String name)
  {
    return "DefaultCredentialMapper".equals(name) ? new CredentialMapperMBean(m_domain) : null;
  }
}
