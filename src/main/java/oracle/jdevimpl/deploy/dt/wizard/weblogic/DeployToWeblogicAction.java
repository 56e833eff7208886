/*
 * Builds a deploy action bound to a WebLogic deploy command. The public constructor asks the
 * toolkit registry for deploy-to-app-server command factories, using a context marked with the
 * WebLogic platform type. It takes the command from the first factory as a DeployToWeblogic and
 * installs it through setDeployCommand. getDeployCommand narrows the inherited command back to
 * DeployToWeblogic, so callers can set WebLogic-only options after construction.
 */
package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.cmd.weblogic.DeployToWeblogic;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployToAppServerCommandFactory;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.tk.ToolkitBuilder;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;
import oracle.jdevimpl.deploy.dt.wizard.DeployToAppServerAction;

/**
 * A deploy action which when invoked will deploy archive to a deployed
 * WebLogic server.
 *
 */
public class DeployToWeblogicAction extends DeployToAppServerAction {
  public DeployToWeblogicAction(Context ideContext) {
    ToolkitRegistry reg = ToolkitRegistry.getInstance();
    // The platform key goes on a new Context built from ideContext, not on ideContext itself; the
    // command below still receives the original ideContext.
    Context ctx = new Context(ideContext);
    ctx.setProperty(DeployToAppServerCommandFactory.PLATFORM_TYPE_KEY,
        PlatformType.WEBLOGIC);
    ToolkitBuilder builder = reg.getBuilder(ctx,
        DeployToAppServerCommandFactory.class);
    DeployToAppServerCommandFactory[] factories =
        builder.narrowBuildToolkits(new DeployToAppServerCommandFactory[0]);
    // Only the first factory from the narrowed array is used, and the cast expects the WebLogic
    // platform type set above to have selected a factory producing DeployToWeblogic.
    DeployToWeblogic cmd = (DeployToWeblogic)
        factories[0].newDeployCommand();
    cmd.setContext(ideContext);
    setDeployCommand(cmd);
  }

  /**
   * Unlike the public constructor, this builds and sets no deploy command.
   */
  protected DeployToWeblogicAction() {
    super();
  }

  public String getShortLabel() {
    return "Deploy to a Weblogic Application Server";
  }

  public String getDescription() {
    return "This module can only be deployed to a Weblogic Application Server.";
  }

  public DeployToWeblogic getDeployCommand() {
    return (DeployToWeblogic) super.getDeployCommand();
  }
}
