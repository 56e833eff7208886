package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.cmd.weblogic.DeployToWeblogic;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployActionProvider;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit;
import oracle.jdeveloper.deploy.jar.LibraryArchiveProfile;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * This provider creates the deploy action for JAR profiles of shared library
 * type. Clicking the deploy button this action will deploy this library to
 * an Application Server.
 */
public class LibraryArchiveActionProvider
  extends AbstractDeployActionProvider {
  public LibraryArchiveActionProvider() {
    super();
  }

  /**
   * Builds a new action for each call and flags its command as a shared library before registering
   * it.
   */
  protected void updateActions(DeployActionsToolkit tk, Element element,
      ToolkitContext tkContext, Class classOrIntf) {
    DeployToWeblogicAction action =
        new DeployToWeblogicAction(tkContext.getIdeContext());
    DeployToWeblogic cmd = action.getDeployCommand();
    // Makes the summary report the shared library row as yes.
    cmd.setDeployAsSharedLibrary(true);
    tk.putAction("Deployment.deployToAppServer", action);
  }

  /**
   * Applies only to library archive profiles.
   */
  protected boolean shouldCreateFor(Element element, ToolkitContext context,
                                    Class classorIntf) {
    return (element instanceof LibraryArchiveProfile);
  }
}
