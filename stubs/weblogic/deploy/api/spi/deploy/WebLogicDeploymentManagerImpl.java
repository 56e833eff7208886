// Stand-in for the outside library class weblogic.deploy.api.spi.deploy.WebLogicDeploymentManagerImpl, which is not in this repository.
package weblogic.deploy.api.spi.deploy;

public class WebLogicDeploymentManagerImpl {
}
