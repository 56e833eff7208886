package oracle.jdeveloper.deploy.shell.weblogic;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.shell.JeeDeployment;

/**
 * Java/J2EE deployment context class for WebLogic application servers.
 * <P>
 */
public class WeblogicDeployment
  extends JeeDeployment
  implements WeblogicConstants
{
  protected WeblogicDeployment(DeployShell shell)
  {
    super(shell);
  }

  protected WeblogicDeployment(Context context)
  {
    super(context);
  }

  /**
   * The factory for the basic adapter class.
   * <P>
   * @param shell the deployment context
   */
  public static WeblogicDeployment getInstance(DeployShell shell)
  {
    return (new WeblogicDeployment(shell));
  }

  /**
   * The factory for the basic adapter class used only when the deployment
   * context is known to be a Java deployment, such as inside an IDE action.
   * <P>
   * @param context the GUI context
   */
  public static WeblogicDeployment getInstance(Context context)
  {
    return (new WeblogicDeployment(context));
  }

  /**
   * Overridden so that adapters created by the base classes are WeblogicDeployment instances. The
   * casts in newChildShell and getRoot depend on that.
   */
  @Override
  protected WeblogicDeployment newAdapter(DeployShell shell)
  {
    return (new WeblogicDeployment(shell));
  }

  @Override
  public WeblogicDeployment newChildShell()
  {
    // Throws ClassCastException if the base class returns an adapter that is a JeeDeployment but
    // not a WeblogicDeployment.
    return (WeblogicDeployment) super.newChildShell();
  }

  @Override
  public WeblogicDeployment getRoot()
  {
    return ((WeblogicDeployment) super.getRoot());
  }

  /**
   * @see WeblogicConstants#KEY_DEPLOY_TO_ALL_INSTANCES
   */
  public boolean isDeployToAllInstances()
  {
    // An absent key yields true. No check is made here that a false value comes with an instance
    // list.
    return (findFlag(KEY_DEPLOY_TO_ALL_INSTANCES, true));
  }

  /**
   * @see WeblogicConstants#KEY_DEPLOY_TO_ALL_INSTANCES
   */
  public void setDeployToAllInstances(Boolean flag)
  {
    put(KEY_DEPLOY_TO_ALL_INSTANCES, flag);
  }

  /**
   * @see WeblogicConstants#KEY_DEPLOY_TO_INSTANCES
   */
  public String[] getDeployToInstances()
  {
    // May be null when no list was set, meaning all managed instances. No copy is made here.
    return ((String[]) find(KEY_DEPLOY_TO_INSTANCES));
  }

  /**
   * @see WeblogicConstants#KEY_DEPLOY_TO_INSTANCES
   */
  public void setDeployToInstances(String[] instances)
  {
    put(KEY_DEPLOY_TO_INSTANCES, instances);
  }

  /**
   * @see WeblogicConstants#KEY_DEPLOY_AS_SHARED_LIB
   */
  public boolean isDeployAsSharedLibrary()
  {
    // An absent key yields false, so libraries are not deployed as shared by default.
    return (findFlag(KEY_DEPLOY_AS_SHARED_LIB, false));
  }

  /**
   * @see WeblogicConstants#KEY_DEPLOY_AS_SHARED_LIB
   */
  public void setDeployAsSharedLibrary(Boolean flag)
  {
    put(KEY_DEPLOY_AS_SHARED_LIB, flag);
  }

  /**
   * @see #KEY_EDIT_DEPLOYMENT_PLAN
   * @deprecated
   */
  @Deprecated
  public void setEditDeploymentPlan(Boolean flag)
  {
    put(KEY_EDIT_DEPLOYMENT_PLAN, flag);
  }

  /**
   * @see #KEY_EDIT_DEPLOYMENT_PLAN
   * @deprecated
   */
  @Deprecated
  public boolean isEditDeploymentPlan()
  {
    // An absent key yields false, meaning the plan is used unchanged.
    return (findFlag(KEY_EDIT_DEPLOYMENT_PLAN, false));
  }
}
