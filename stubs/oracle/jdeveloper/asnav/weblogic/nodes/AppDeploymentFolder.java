// Stand-in for the host IDE class oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder: the
// server navigator's node of an application deployed to a WebLogic connection.
package oracle.jdeveloper.asnav.weblogic.nodes;

import oracle.jdeveloper.asnav.nodes.AppServerManageableFolder;
import oracle.rc.asadapter.weblogic.mgmt.AppDeployment;

public class AppDeploymentFolder extends AppServerManageableFolder
{
  private final AppDeployment m_appDeployment;

  public AppDeploymentFolder(AppDeployment appDeployment)
  {
    m_appDeployment = appDeployment;
  }

  public AppDeployment getAppDeployment()
  {
    return m_appDeployment;
  }

  public AppDeployment getManageable()
  {
    return m_appDeployment;
  }

  public String getShortLabel()
  {
    return m_appDeployment.getApplicationIdentifier();
  }
}
