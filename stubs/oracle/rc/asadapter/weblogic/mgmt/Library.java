// Stand-in for the outside library class oracle.rc.asadapter.weblogic.mgmt.Library: a shared
// library deployed to a WebLogic domain.
package oracle.rc.asadapter.weblogic.mgmt;

import oracle.rc.asadapter.weblogic.context.Deployments;

import weblogic.management.configuration.AppDeploymentMBean;

public class Library extends AppDeployment
{
  public Library(Deployments deployments, AppDeploymentMBean deployment)
  {
    super(deployments, deployment);
  }
}
