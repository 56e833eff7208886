/*
 * Holds the undeploy command ID string and the context-menu section number, shared by the
 * navigator's menu listener and its controller.
 */
package oracle.jdevimpl.deploy.asnav;

public interface NavigatorConstants 
{
  public static final String UNDEPLOY_MODULE_CMD = "AsNavDeploymentAddin.UNDEPLOY_MODULE";
  public static final float SECTION_UNDEPLOY = 51.f;
}
