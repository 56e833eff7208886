package oracle.jdeveloper.deploy.shell.weblogic;

import oracle.jdeveloper.deploy.shell.JeeConstants;

/**
 * Java/J2EE specific deployment constants for WebLogic application servers.
 * <P>
 */
public interface WeblogicConstants
  extends JeeConstants
{
  /**
   * Key (<tt>Boolean</tt>) to indicate that the deployment should be applied
   * to all instances in the cluster.
   * <P>
   * If <tt>false</tt> is supplied, and no {@link #KEY_DEPLOY_TO_INSTANCES}
   * value is present, an error is reported.
   * <P>
   * The default for this flag is <tt>true</tt>.
   */
  String KEY_DEPLOY_TO_ALL_INSTANCES =
    "Deployment.Weblogic.DeployToAllInstances";

  /**
   * Key (<tt>String[]</tt>) to supply the list of instances in the cluster
   * to which this deployment should be applied.
   * <P>
   * If not supplied then all managed instances in the cluster are updated.
   * The default for this property is <tt>null</tt>.
   * <P>
   * @see #KEY_DEPLOY_TO_ALL_INSTANCES
   */
  String KEY_DEPLOY_TO_INSTANCES = "Deployment.Weblogic.DeployToInstances";

  /**
   * Key (<tt>Boolean</tt>) to indicate that a deployable library
   * should be deployed as a shared library.
   * <P>
   * By default libraries are not deployed as shared libraries.
   * <P>
   * Deploying a 'Library project' as a shared library allows other
   * 'Deployment projects' to link to it and pick up those shared
   * classes in EARs.  Otherwise the shared classes need to be deployed
   * into each EAR which references them, using multiple jar or ear
   * files in the deployment.
   */
  String KEY_DEPLOY_AS_SHARED_LIB = "Deployment.Weblogic.DeployAsSharedLibrary";

  /**
   * Key (<tt>Boolean</tt>) to indicate that the deployment plan file, if any,
   * should be presented in a property dialog before deploying.
   * <p>
   * By default this property defaults to <tt>false</tt>, meaning that the
   * plan should be used without manual manipulation.
   * @deprecated
   * This option is deprecated.
   */
  String KEY_EDIT_DEPLOYMENT_PLAN =
    "Deployment.Weblogic.EditDeploymentPlan";
}
