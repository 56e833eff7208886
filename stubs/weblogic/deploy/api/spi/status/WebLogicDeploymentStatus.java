// Stand-in for the outside library class weblogic.deploy.api.spi.status.WebLogicDeploymentStatus, which is not in this repository.
package weblogic.deploy.api.spi.status;

public class WebLogicDeploymentStatus {
}
