/*
 * Add-in that connects deployment to the application server navigator. initialize attaches the
 * undeploy context-menu listener to AppDeployment nodes. startup registers deployer factories with
 * DeploymentManager: one for J2EE profiles deployed to AppDeploymentFolder nodes, and one entry
 * pairing LibraryElement with AppDeploymentFolder with a null factory. A metadata failure is
 * reported through FeedbackManager instead of propagating.
 */
package oracle.jdevimpl.deploy.asnav;

import oracle.ide.Addin;
import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.asnav.AppServerNavigatorManager;
import oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder;
import oracle.jdeveloper.asnav.weblogic.nodes.LibraryElement;
import oracle.jdeveloper.deploy.DeployAddin;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdevimpl.deploy.asnav.weblogic.ContextMenuListener;
import oracle.jdevimpl.deploy.weblogic.common.AppDeploymentDeployerFactory;
import oracle.rc.asadapter.weblogic.mgmt.AppDeployment;

public class AsNavDeploymentAddin implements Addin, DeployAddin 
{
  public AsNavDeploymentAddin()
  {
  }

  public void initialize()
  {
    AppServerNavigatorManager mgr =
        AppServerNavigatorManager.getAppServerNavigatorManager();
    mgr.addContextMenuListener(
        new ContextMenuListener(), AppDeployment.class);
  }

  public void startup()
  {
    try {
      // Both registrations share one try block, so if this first one throws, the second is
      // skipped.
      DeploymentManager.
          registerDeployerFactory(AppDeploymentFolder.class, J2eeProfile.class,
                                  new AppDeploymentDeployerFactory());
      DeploymentManager.
        registerDeployerFactory(LibraryElement.class, 
                                AppDeploymentFolder.class, null);
    } catch (MetadataException ex) {
      FeedbackManager.reportException(ex);
    }
  }
}
