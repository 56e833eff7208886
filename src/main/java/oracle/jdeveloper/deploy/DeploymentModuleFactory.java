package oracle.jdeveloper.deploy;

import oracle.jdeveloper.deploy.common.ModuleContext;

/**
 * Makes the deployment modules of the deployers ({@link DeployShell#getDeploymentModuleFactory}).
 */
public class DeploymentModuleFactory
{
  private static final DeploymentModuleFactory INSTANCE = new DeploymentModuleFactory();

  static DeploymentModuleFactory getInstance()
  {
    return INSTANCE;
  }

  /** A new module for a profile of profileClass, written to the URL of the module context. */
  public DeploymentModule create(Class profileClass, ModuleContext context)
  {
    DeploymentModule module = new DeploymentModule(true, true);
    module.setURL(context.getURL());
    return module;
  }
}
