/*
 * Specializes the WebLogic JSR-88 deployment helper for resource adapter archives. It wraps the
 * archive file as a RarModule and keeps it so cleanup can release it. Initializing the deploy plan
 * only sets the application id.
 */
package oracle.jdevimpl.deploy.weblogic.common;

import java.io.File;

import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.DeploymentManager;

import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.jsr88.RarModule;

public class Jsr88WeblogicRarDeploymentHelper
  extends Jsr88WeblogicDeploymentHelper {
  /**
   * Replaced by each createDeployableObjectImpl call; null until the first one.
   */
  private RarModule app;

  public Jsr88WeblogicRarDeploymentHelper() {
  }

  public Jsr88WeblogicRarDeploymentHelper(DeploymentManager manager) {
    super(manager);
  }

  @Override
  protected DeployableObject createDeployableObjectImpl(File applicationFile)
    throws DeployException {
    app = new RarModule(URLFactory.newFileURL(applicationFile), null); 
    return app;
  }
  
  @Override
  public void cleanup() {
    super.cleanup();
    // Null when no deployable object was created, so there is nothing to release.
    if(app != null)
      app.cleanup();
  }
  
  @Override
  public void InitializeDeployPlan(DeploymentConfiguration config,
                                   String applicationName) {
    setApplicationId(config, applicationName);
  }
}
