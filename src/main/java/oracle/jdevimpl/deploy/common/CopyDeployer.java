package oracle.jdevimpl.deploy.common;

import java.io.File;
import java.net.URL;
import java.util.Properties;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.res.CommonArb;

/**
 * Used by application servers that need to copy something to the server in order to deploy.
 */
public abstract class CopyDeployer
  extends RemoteDeployer
{
  private final J2eeProfile _profile;

  /**
   * Constructor.
   * @param deploySequence
   * @param shell
   */
  public CopyDeployer(int deploySequence, DeployShell shell)
  {
    // The super call must come first, so the profile is looked up twice; it must be a J2eeProfile
    // or the cast throws ClassCastException.
    super(deploySequence, (J2eeProfile)DeployUtil.getProfile(shell));
    _profile = (J2eeProfile)DeployUtil.getProfile(shell);
  }

  /**
   * Deploy concrete method. Extenders can use to copy extension bundles,
   * DataSources, shared Web Libraries, etc.
   * @param dsh deployment shell
   * @param srcURL source file
   * @param destDirPropName name of the server property holding the destination directory
   * @throws DeployException when deployment fails
   */
  protected void deployIt(DeployShell dsh, URL srcURL, String destDirPropName)
    throws DeployException
  {
    try
    {
      AppServer target = JeeDeployUtil.getDeployTarget(dsh);
      Properties desc = target.getAppServerProvider().getProperties();

      // If the server property is missing this is null, and new File(null) throws
      // NullPointerException, which the catch turns into DeployException.
      String deployDirStr = desc.getProperty(destDirPropName);
      File deployDir = new File(deployDirStr);
      String fileName = URLFileSystem.getFileName(srcURL);
      // The copy keeps the source's file name, e.g. app.ear ends up as app.ear inside the server
      // directory.
      File file = new File(deployDir, fileName);

      URLFileSystem.copy(srcURL, file);
      dsh.getLog().println(CommonArb.format(0,
                                            URLFileSystem.getPlatformPathName(srcURL),
                                            deployDir.getAbsolutePath()));

      // Reached only after a successful copy; if the copy fails, the EAR URL is kept.
      if (_profile.isTransientProfile())
      {
        // Reset the earURL to null so the next deployment builds the
        // application ear again instead of reusing the old .ear file.
        _profile.setEarURL(null);
      }
    }
    catch (Exception e)
    {
      // Every failure, runtime ones included, reaches the caller as DeployException with the
      // original as cause.
      throw new DeployException(e);
    }
  }
}
