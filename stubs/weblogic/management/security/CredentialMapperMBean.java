// Stand-in for the WebLogic class weblogic.management.security.CredentialMapperMBean, the credential
// mapper of a WebLogic security realm: for a resource, it keeps the remote user and password that
// each WebLogic user is mapped to. The entries are recorded in the stand-in domain
// (DomainMBean.setCredential); a listing is read through a cursor.
package weblogic.management.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.configuration.DomainMBean;

public class CredentialMapperMBean
{
  private static final String PASSWORD = "password";
  private static final String MAPPING = "mapping";

  private final DomainMBean m_domain;
  private final Map<String, List<String>> m_cursors = new HashMap<String, List<String>>();
  private int m_cursorCount;

  CredentialMapperMBean(DomainMBean domain)
  {
    m_domain = domain;
  }

  public void setUserPasswordCredential(String resourceId, String remoteUser, String password)
  {
    m_domain.setCredential(PASSWORD, resourceId, remoteUser, password);
  }

  /** Maps the WebLogic user to the remote user of the resource. */
  public void setUserPasswordCredentialMapping(String resourceId, String wlsUser, String remoteUser)
  {
    m_domain.setCredential(MAPPING, resourceId, wlsUser, remoteUser);
  }

  public void removeUserPasswordCredentialMapping(String resourceId, String wlsUser)
  {
    m_domain.setCredential(MAPPING, resourceId, wlsUser, null);
  }

  public void removeUserPasswordCredential(String resourceId, String remoteUser)
  {
    m_domain.setCredential(PASSWORD, resourceId, remoteUser, null);
  }

  public String getRemoteUserName(String resourceId, String wlsUser)
  {
    return m_domain.getCredential(MAPPING, resourceId, wlsUser);
  }

  public String getRemotePassword(String resourceId, String remoteUser)
  {
    return m_domain.getCredential(PASSWORD, resourceId, remoteUser);
  }

  /** A cursor over the WebLogic users mapped for the resource. */
  public synchronized String listMappings(String resourceId)
  {
    String cursor = "cursor" + m_cursorCount++;
    m_cursors.put(cursor, new ArrayList<String>(m_domain.getCredentialNames(MAPPING, resourceId)));
    return cursor;
  }

  public synchronized boolean haveCurrent(String cursor)
  {
    return !m_cursors.get(cursor).isEmpty();
  }

  public synchronized String getCurrentMappingWLSUserName(String cursor)
  {
    return m_cursors.get(cursor).get(0);
  }

  public synchronized void advance(String cursor)
  {
    m_cursors.get(cursor).remove(0);
  }

  public synchronized void close(String cursor)
  {
    m_cursors.remove(cursor);
  }
}
