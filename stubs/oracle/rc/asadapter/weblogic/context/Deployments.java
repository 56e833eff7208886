// Stand-in for the outside library class oracle.rc.asadapter.weblogic.context.Deployments: the
// "deployments" context of a WebLogic connection: the applications and libraries of its stand-in
// domain, read from the domain on each lookup.
package oracle.rc.asadapter.weblogic.context;

import oracle.rc.asadapter.context.RootManageableContext;
import oracle.rc.asadapter.context.spi.DefaultMutableAppServerContext;
import oracle.rc.asadapter.weblogic.mgmt.AppDeployment;
import oracle.rc.asadapter.weblogic.mgmt.Library;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.DomainMBean;

public class Deployments extends DefaultMutableAppServerContext
{
  private final DomainMBean m_domain;

  public Deployments(RootManageableContext root)
  {
    super(root.getConnectionId(), "deployments", root);
    m_domain = root.getDomain();
  }

  /**
   * The Library or AppDeployment of the application identifier (name, or name#version), or null
   * when the domain has none.
   */
  public Object lookup(String applicationIdentifier)
  {
    for (AppDeploymentMBean library : m_domain.getLibraries())
    {
      if (library.getApplicationIdentifier().equals(applicationIdentifier))
      {
        return new Library(this, library);
      }
    }
    for (AppDeploymentMBean app : m_domain.getAppDeployments())
    {
      if (app.getApplicationIdentifier().equals(applicationIdentifier))
      {
        return new AppDeployment(this, app);
      }
    }
    return null;
  }

  /** Lookups read the domain afresh, so no cache is kept to drop. */
  public void invalidateCache()
  {
  }
}
