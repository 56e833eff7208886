package oracle.jdevimpl.deploy.tomcat.war;

import java.net.URL;

import oracle.ide.Ide;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdevimpl.deploy.war.WarDeployer;

public class TomcatWarDeployer extends WarDeployer
{
  public TomcatWarDeployer(int log_msg_base, DeployShell shell)
  {
    super(log_msg_base, shell);
  }


  @Override
  protected void preparePlatformSpecifics(DeployShell shell) throws DeployException
  {
    //
    // Add the application's META-INF directory to the module for shipping
    //

    ApplicationContent ac = ApplicationContent.getInstance(Ide.getActiveWorkspace());

    // The META-INF directory comes from the active workspace, not from the shell, so the result
    // depends on which workspace is open.
    URL metaInfURL = ac.getMetaInfURL();

    URL[] dirs = new URL[]{metaInfURL};

    // At the WAR's root, where Tomcat reads META-INF/context.xml.
    getDeploymentModule(shell).addDirectoryTrees(dirs, "META-INF/");
  }
}
