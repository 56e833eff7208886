package oracle.jdeveloper.deploy.dt.wizard.spi;

import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.tk.Toolkit;

/**
 * Creates a command to deploy to an app server.
 * 
 * <p>To implement a deployment command toolkit extend the abstract class
 * {@link AbstractDeployToAppServerCommandFactory}.</p>
 *
 * <p>
 * The following keys can be extracted from the
 * {@link oracle.jdeveloper.deploy.tk.spi.ToolkitContext}.
 * </p>
 * 
 * <pre>
 *   PlatformType type = (PlatformType)tkContext.getIdeContext().getProperty(
 *                                                 PLATFORM_TYPE_KEY);
 *   DeployCommand templateCommand = (DeployCommand)tkContext.getIdeContext().getProperty(
 *                                                 DEPLOY_COMMAND_KEY);
 * </pre>
 * 
 * @see    #PLATFORM_TYPE_KEY
 * @see    #DEPLOY_COMMAND_KEY
 * @see 
oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployToAppServerCommandFactory
 */
public
interface DeployToAppServerCommandFactory
          extends Toolkit
{
  /**
   * Context property key for the {@link PlatformType} of the
   * deployment target.
   */
  public static final String PLATFORM_TYPE_KEY = String.format(
                                                   "%s.%s",
                                                   DeployToAppServerCommandFactory.class.getName(),
                                                   PlatformType.class.getName());
  /**
   * Context property key for the template {@link DeployCommand} used as
   * the basis for constructing the deployment {@link DeployCommand}.
   */
  public static final String DEPLOY_COMMAND_KEY  = String.format(
                                                    "%s.%s",
                                                    DeployToAppServerCommandFactory.class.getName(),
                                                    DeployCommand.class.getName());

  /**
   * Creates a new deployment {@link DeployCommand}.
   *
   * @return the new deployment {@link DeployCommand}
   */
  DeployCommand
    newDeployCommand();
}
