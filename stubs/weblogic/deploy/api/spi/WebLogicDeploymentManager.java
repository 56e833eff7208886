// Stand-in for the outside library class weblogic.deploy.api.spi.WebLogicDeploymentManager, which is not in this repository.
package weblogic.deploy.api.spi;

public class WebLogicDeploymentManager {
}
