/*
 * Deploys a J2EE profile's EAR to a WebSphere server chosen as the deploy target. The constructor
 * takes the profile from the deploy shell and accepts only version 7. deployImpl reads optional
 * custom command templates from profile properties and builds a Ws7CommandLine. It shows the
 * deployment-plan dialog for .ear files, then hands the EAR URL, application name and target
 * server name to deployEar. Failures surface as DeployException.
 */
package oracle.jdevimpl.deploy.websphere.common;

import java.io.File;
import java.net.URL;

import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.j2ee.J2eePackaging;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.J2eeUtil;
import oracle.jdevimpl.deploy.common.JavaCommandLine;
import oracle.jdevimpl.deploy.common.RemoteDeployer;
import oracle.jdevimpl.deploy.oracle.MasUtil;
import oracle.jdevimpl.deploy.oracle.OracleDeployPlanPanel;
import oracle.jdevimpl.deploy.res.Jsr88Arb;

/**
 * Deployer for Websphere 7
 */
public class WsRemoteDeployer extends RemoteDeployer
{
  /**
   * The only target version the constructor accepts.
   */
  public static final int WEBSPHERE_7 = 7;

  private final DataContainer _container;
  private final J2eePackaging _profile;
  private final int _targetVersion;

  public WsRemoteDeployer(int deploySequence, DeployShell shell, int targetVersion)
  {
    super(deploySequence, (J2eePackaging)DeployUtil.getProfile(shell));
    _profile = (J2eePackaging)DeployUtil.getProfile(shell);
    // The profile must also be a J2eeProfile; otherwise this cast throws ClassCastException.
    _container = ((J2eeProfile) _profile).getDataContainer();

    // Any value other than 7 is rejected, so _targetVersion is always 7 and the branch in
    // deployImpl always creates cmdLine.
    if(!(targetVersion==WEBSPHERE_7))
      throw new IllegalArgumentException();
    _targetVersion = targetVersion;
  }

  public void deployImpl(int deploySequence, DeployShell dsh) throws DeployException
  {
    try
    {
      JavaCommandLine cmdLine = null;
      if(_targetVersion == WEBSPHERE_7)
      {
        // Either property may be null; Ws7CommandLine then falls back to its default deploy
        // template.
        String deleteCmdLine = _profile.getProperty(Ws7CommandLine.DELETE_CMD_LINE_KEY);
        String deployCmdLine = _profile.getProperty(Ws7CommandLine.DEPLOY_CMD_LINE_KEY);
        cmdLine = new Ws7CommandLine(getDataContainer(), deployCmdLine, deleteCmdLine, dsh.getLog());
      }
      URL earURL = _profile.getEarURL();
      String j2eeAppName = J2eeUtil.getOrDefaultAppName(_profile);
      // Only the file name is used afterwards, to decide whether the plan dialog is shown.
      File applicationFile = new File(earURL.getPath());
      // Runs before any server work, so a cancelled dialog stops the deployment before wsadmin is
      // started.
      editOracleDeployPlan(j2eeAppName, applicationFile, JeeDeployment.getInstance(dsh));
      AppServer target = JeeDeployUtil.getDeployTarget(dsh);
      cmdLine.deployEar(earURL, j2eeAppName, target.getName());
    }
    catch (DeployException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new DeployException(e);
    }
  }

  protected DataContainer getDataContainer()
  {
    return _container;
  }

  protected void editOracleDeployPlan(String applicationName, File applicationFile, JeeDeployment jd) throws DeployException
  {
    // Non-EAR files skip the dialog entirely; for example, "app.war" continues straight to
    // deployment.
    if ((applicationFile != null) && (applicationFile.getName().endsWith(".ear")))
    {
      try
      {
        OracleDeployPlanPanel panel = OracleDeployPlanPanel.createPanel(MasUtil.PLATFORM_WEBSPHERE, applicationName, applicationFile, jd);
        boolean b = panel.runDialog(jd.getLogger());
        // A false result from the dialog aborts deployment with a DeployException.
        if (!b)
          throw new DeployException(Jsr88Arb.getString(35));
      }
      catch (Exception e)
      {
        throw new DeployException(e);
      }
    }
  }
}
