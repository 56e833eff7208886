/*
 * Creates DeployToWeblogic commands for profiles when the toolkit context's platform type is
 * WebLogic. shouldCreateFor checks both conditions, and newDeployCommand builds the command.
 */
package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.cmd.weblogic.DeployToWeblogic;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployToAppServerCommandFactory;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Implementer of {@link oracle.jdeveloper.deploy.dt.wizard.spi.DeployToAppServerCommandFactory}
 * for the WebLogic application server.
 *
 */
public class WeblogicDeployCommandFactory
  extends AbstractDeployToAppServerCommandFactory {
  protected DeployCommand newDeployCommand(Element element,
      ToolkitContext tkContext, Class classOrIntf) {
    // A template command from the context is passed to the DeployToWeblogic constructor; without
    // one, the no-argument constructor is used.
    DeployToAppServer templateCmd = (DeployToAppServer)
        getTemplateDeployCommand(tkContext);
    if (templateCmd != null) {
      return new DeployToWeblogic(templateCmd);
    }
    return new DeployToWeblogic();
  }

  protected boolean shouldCreateFor(Element element,
      ToolkitContext tkContext) {
    if (!(element instanceof Profile)) {
      return false;
    }
    // Non-profile elements were rejected above. A null or any other platform type also returns
    // false, because equals is called on the constant.
    PlatformType platformType = getPlatformType(tkContext);
    if (!PlatformType.WEBLOGIC.equals(platformType)) {
      return false;
    }
    return true;
  }
}
