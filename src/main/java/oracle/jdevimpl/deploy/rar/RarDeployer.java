/*
 * Archive deployer for resource adapter archives; it changes only the log message written after
 * the archive file is saved, passing the file URL as the message parameter.
 */
package oracle.jdevimpl.deploy.rar;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdevimpl.deploy.res.JarArb;

public class RarDeployer extends ArchiveDeployer
{
  public RarDeployer(int sequenceId, DeployShell shell)
  {
    super(sequenceId, shell);
  }

  protected void logFileWritten(Logger logger, URL jarURL)
  {
    logger.log(Level.INFO, JarArb.getString(51),
               jarURL);
  }
}
