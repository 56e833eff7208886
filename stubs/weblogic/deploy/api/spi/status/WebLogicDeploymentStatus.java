// Stand-in for the WebLogic interface weblogic.deploy.api.spi.status.WebLogicDeploymentStatus: a
// JSR-88 deployment status that also carries the exceptions an operation failed with.
package weblogic.deploy.api.spi.status;

import java.util.Iterator;

import javax.enterprise.deploy.spi.status.DeploymentStatus;

public interface WebLogicDeploymentStatus extends DeploymentStatus
{
  /** The Throwables the operation failed with; none when it completed. */
  Iterator getRootException();
}
