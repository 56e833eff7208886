// Stand-in for the outside library class oracle.rc.asadapter.weblogic.mgmt.AppDeployment: an
// application deployed to a WebLogic domain, as an object of the connection's "deployments"
// context.
package oracle.rc.asadapter.weblogic.mgmt;

import oracle.rc.asadapter.context.spi.DefaultMutableAppServerContext;
import oracle.rc.asadapter.weblogic.context.Deployments;

import weblogic.management.configuration.AppDeploymentMBean;

public class AppDeployment extends DefaultMutableAppServerContext
{
  private final String m_applicationIdentifier;

  public AppDeployment(Deployments deployments, AppDeploymentMBean deployment)
  {
    super(deployments.getConnectionId(), deployment.getName(), deployments);
    m_applicationIdentifier = deployment.getApplicationIdentifier();
  }

  /** The name, with "#" and the archive version when versioned. */
  public String getApplicationIdentifier()
  {
    return m_applicationIdentifier;
  }
}
