/*
 * Chooses the deployer for a deployment sequence id, taking the platform type from the deploy
 * shell. Composite sequences such as remote deploy and WebLogic packaging expand into
 * BatchDeployer instances over smaller sequence ids. This same newDeployer method then resolves
 * those ids into platform-specific deployers: JBoss, WebLogic and WebSphere get their own classes,
 * and other platforms get a generic JSR-88 deployer. Any id it does not handle yields null.
 */
package oracle.jdevimpl.deploy.common;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.common.NullDeployer;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.deploy.jboss.JbossLocalDeployer;
import oracle.jdevimpl.deploy.weblogic.common.Jsr88WeblogicDeploymentHelper;
import oracle.jdevimpl.deploy.websphere.common.WsRemoteDeployer;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.Presentation;
import oracle.rc.asadapter.connection.PresentationType;

/**
 * Base class supplying JEE deployers.
 */
public class JeeProfileDeployerFactory
  implements DeployerFactory
{

  /**
   * Sequence ids are looked up by name from DeploymentManager when the class loads; the validator
   * id is one step of the WebLogic packaging batch.
   */
  public static final int WEBLOGIC_MODULE_PACKAGER =
      DeploymentManager.getDeploymentSequenceId("Deployment.WEBLOGIC_MODULE_PACKAGER");
  public static final int WEBLOGIC_DESCRIPTOR_VALIDATOR =
      DeploymentManager.getDeploymentSequenceId("Deployment.WEBLOGIC_DESCRPITOR_VALIDATOR");

  /**
   * Get a JSR-88 remote deployer using the given deployment helper.
   * @param deploySequence the sequence ID of the deployment
   * @param shell the deployment shell
   * @param helper the deployment helper for the deployer
   * @return the JSR-88 remote deployer
   */
  public Deployer getJsr88RemoteDeployer(int deploySequence, DeployShell shell,
                                         Jsr88DeploymentHelper helper)
  {
    Jsr88RemoteDeployer deployer = new Jsr88RemoteDeployer(deploySequence, shell);
    AppServerManager.getInstance();
    // A shell with no deploy target fails here with a NullPointerException, before the helper is
    // attached.
    AppServer appserver = JeeDeployUtil.getDeployTarget(shell);
    AppServerConnection conn = appserver.getConnection();
    Presentation<javax.enterprise.deploy.spi.DeploymentManager> presentation =
        conn.getPresentation(PresentationType.JSR88);
    javax.enterprise.deploy.spi.DeploymentManager mgr = presentation.get();
    deployer.setHelper(helper);
    return deployer;
  }
  
  public Deployer newDeployer(int deploySequence, DeployShell shell)
  {
    Platform platform = DeployUtil.getPlatform(shell);
    PlatformType platformType = platform.getType();

    // Remote deploy packages first and then deploys: the batch lists the packaging id ahead of
    // REMOTE_DEPLOYER, whose deployer is chosen further down.
    if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE)
    {
      return new BatchDeployer(JeeDeploymentConstants.REMOTE_DEPLOY_SEQUENCE,
                               new int[] { JeeDeploymentConstants.PACKAGING_SEQUENCE,
                                           JeeDeploymentConstants.REMOTE_DEPLOYER});
    }

    if (deploySequence == JeeDeploymentConstants.REMOTE_UNDEPLOY_SEQUENCE)
    {
      // Undeploy delegates to the REMOTE_UNDEPLOYER id, which is resolved below for WebLogic.
      return new DynamicDeployer(JeeDeploymentConstants.REMOTE_UNDEPLOYER);
    }

    // deploy a prebuilt archive (e.g., a war/ear archive)
    if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE)
    {
      // A prebuilt archive skips packaging, so the batch holds only the remote deployer step.
      return new BatchDeployer(JeeDeploymentConstants.REMOTE_DEPLOY_PREBUILT_SEQUENCE,
                               new int[]{JeeDeploymentConstants.REMOTE_DEPLOYER});
    }

    // The remote deployer also redeploys: it redeploys an application it finds already deployed.
    if (deploySequence == JeeDeploymentConstants.REMOTE_DEPLOYER
        || deploySequence == JeeDeploymentConstants.REMOTE_REDEPLOYER)
    {
      // Each platform gets its own deployer here. WebLogic and the default case both use
      // Jsr88RemoteDeployer and differ only in the helper they attach.
      switch (platformType)
      {
        case JBOSS:
          return new JbossLocalDeployer(deploySequence, shell);

        case WEBLOGIC:
          Jsr88RemoteDeployer wlDeployer = new Jsr88RemoteDeployer(deploySequence, shell);
          wlDeployer.setHelper(new Jsr88WeblogicDeploymentHelper());
          return wlDeployer;

        case WEBSPHERE:
          // This may return null, since only WebSphere major version 7 has a deployer.
          return newWebsphereRemoteDeployer(platform, deploySequence, shell);

        default:
          Jsr88RemoteDeployer deployer = new Jsr88RemoteDeployer(deploySequence, shell);
          deployer.setHelper(new Jsr88DeploymentHelper());
          return deployer;
      }
    }
    
    if (deploySequence == JeeDeploymentConstants.REMOTE_UNDEPLOYER)
    {
      switch (platformType)
      {
        case WEBLOGIC:
          Jsr88RemoteUndeployer wlDeployer = new Jsr88RemoteUndeployer(deploySequence, shell);
          wlDeployer.setHelper(new Jsr88WeblogicDeploymentHelper());
          return wlDeployer;
          
        // Undeploy on a platform other than WebLogic falls through to the checks below.
        default:
          // continue with the remaining checks
          break;
      }
    }

    // if we are deploying WLS, then validate WLS deployment descriptors before packaging
    if (deploySequence == JeeDeploymentConstants.MODULE_PACKAGER
             && platformType == PlatformType.WEBLOGIC)
    {
      // The batch runs under WEBLOGIC_MODULE_PACKAGER and lists the validator id ahead of
      // MODULE_PACKAGER; on other platforms, MODULE_PACKAGER reaches the final null.
      return new BatchDeployer(WEBLOGIC_MODULE_PACKAGER,
                               new int[] { WEBLOGIC_DESCRIPTOR_VALIDATOR,
                                           JeeDeploymentConstants.MODULE_PACKAGER} );
    }
    if (deploySequence == WEBLOGIC_DESCRIPTOR_VALIDATOR)
    {
      // The validator step resolves to a NullDeployer from this factory, whatever the platform.
      return new NullDeployer();
    }

    return null;
  }

  private Deployer newWebsphereRemoteDeployer(Platform platform,
                                              int deploySequence,
                                              DeployShell shell)
  {
    // Picks the WebSphere deployer by major version: version 7 gets a WsRemoteDeployer built with
    // that version, while 8 or any other value returns null.
    int majorVersion = platform.getVersion().getMajor();
    switch (majorVersion)
    {
      case 7:
        return new WsRemoteDeployer(deploySequence, shell, majorVersion);

      default:
        return null;
    }      
  }

}
