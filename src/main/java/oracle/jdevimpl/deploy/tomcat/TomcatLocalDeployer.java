package oracle.jdevimpl.deploy.tomcat;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.common.CopyDeployer;

/**
 * Local deployer class for the Tomcat application server.
 */
public class TomcatLocalDeployer extends CopyDeployer
{
  public TomcatLocalDeployer(int log_msg_base, DeployShell shell)
  {
    super(log_msg_base, shell);
  }


  public void deployImpl(int log_msg_base, DeployShell shell) throws DeployException
  {
    //
    // Use the "Tomcat_webapps_dir" property to obtain the deploy target
    // directory.
    //
    WarProfile profile = (WarProfile)DeployUtil.getProfile(shell);
    // The cast above throws ClassCastException unless the shell's profile is a WarProfile, whose
    // archive URL becomes the source passed to deployIt.
    deployIt(shell, profile.getJarURL(), "Tomcat_webapps_dir");
  }
}
