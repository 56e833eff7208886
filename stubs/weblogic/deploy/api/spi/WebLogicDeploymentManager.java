// Stand-in for the WebLogic interface weblogic.deploy.api.spi.WebLogicDeploymentManager: the
// JSR-88 deployment manager with WebLogic's deploy and redeploy by options, and the modules of a
// configured deployment.
package weblogic.deploy.api.spi;

import java.io.File;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;

import weblogic.management.configuration.AppDeploymentMBean;

public interface WebLogicDeploymentManager extends DeploymentManager
{
  /** Distributes and starts the archive on the targets. */
  ProgressObject deploy(Target[] targets, File source, File plan, DeploymentOptions options);

  ProgressObject redeploy(TargetModuleID[] modules, File source, File plan,
                          DeploymentOptions options);

  TargetModuleID[] getModules(AppDeploymentMBean deployment);
}
