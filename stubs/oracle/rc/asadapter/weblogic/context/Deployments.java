// Stand-in for the outside library class oracle.rc.asadapter.weblogic.context.Deployments: the
// "deployments" context of a WebLogic connection: the applications and libraries of its stand-in
// domain, read from the domain on each lookup.
package oracle.rc.asadapter.weblogic.context;

import java.util.Arrays;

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
    AppDeploymentMBean app = m_domain.lookupAppDeployment(applicationIdentifier);
    if (app == null)
    {
      return null;
    }
    return Arrays.asList(m_domain.getLibraries()).contains(app) ? new Library(this, app)
                                                                : new AppDeployment(this, app);
  }

  /** Lookups read the domain afresh, so no cache is kept to drop. */
  public void invalidateCache()
  {
  }
}
