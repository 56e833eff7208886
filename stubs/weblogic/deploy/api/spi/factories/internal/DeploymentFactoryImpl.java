// Stand-in for the WebLogic class weblogic.deploy.api.spi.factories.internal.DeploymentFactoryImpl:
// the JSR-88 factory of the WebLogic client. It serves the URIs that start with "deployer:WebLogic"
// with the deployment manager of the URI's stand-in domain (DomainMBean.forURI).
package weblogic.deploy.api.spi.factories.internal;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.factories.DeploymentFactory;

import weblogic.deploy.api.spi.deploy.WebLogicDeploymentManagerImpl;
import weblogic.management.configuration.DomainMBean;

public class DeploymentFactoryImpl implements DeploymentFactory
{
  public boolean handlesURI(String uri)
  {
    return uri != null && uri.startsWith("deployer:WebLogic");
  }

  public DeploymentManager getDeploymentManager(String uri, String user, String password)
  {
    return new WebLogicDeploymentManagerImpl(DomainMBean.forURI(uri));
  }

  public DeploymentManager getDisconnectedDeploymentManager(String uri)
  {
    return getDeploymentManager(uri, null, null);
  }

  public String getDisplayName()
  {
    return "WebLogic";
  }

  public String getProductVersion()
  {
    return "10.3";
  }
}
