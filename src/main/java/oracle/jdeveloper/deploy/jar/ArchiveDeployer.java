package oracle.jdeveloper.deploy.jar;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.common.FileGroupPackager;
import oracle.jdeveloper.deploy.common.ModuleContext;
import oracle.jdevimpl.deploy.common.ProfileDeployer;
import oracle.jdevimpl.deploy.fwk.JarUtil;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * Builds the jar of an archive profile: when prepared it makes the profile's
 * deployment module and fills it with the files of the profile's file
 * groups; when deployed it writes the module to the profile's jar URL.
 */
public class ArchiveDeployer extends ProfileDeployer
{
  public ArchiveDeployer(int deploySequence, DeployShell shell)
  {
    super(deploySequence, shell);
  }

  protected ArchiveProfile getProfile()
  {
    return (ArchiveProfile) super.getProfile();
  }

  protected void prepareImpl(int deploySequence, DeployShell shell)
    throws DeployException
  {
    ArchiveProfile profile = getProfile();
    ArchiveOptions options = profile.getArchiveOptions();
    DeploymentModule module = shell.getDeploymentModuleFactory().create(
      profile.getClass(), ModuleContext.newInstance(shell, null, options));
    try
    {
      options.applyOptionsTo(module);
    }
    catch (IOException e)
    {
      throw new DeployException(e);
    }
    setDeploymentModule(module, shell);
    addInitialContentSet(profile, module, shell);
  }

  protected void deployImpl(int deploySequence, DeployShell shell)
    throws DeployException
  {
    URL jarURL = getProfile().getJarURL();
    if (jarURL == null)
    {
      throw new DeployException(JarArb.format(26, getProfile().getName()));
    }
    setDeploymentModuleURL(jarURL, shell);
    getDeploymentModule(shell).commit();
    logFileWritten(shell.getLogger(), jarURL);
  }

  protected void finishImpl(int deploySequence, DeployShell shell)
  {
    release(getDeploymentModule(shell));
  }

  protected void cancelImpl(int deploySequence, DeployShell shell)
  {
    release(getDeploymentModule(shell));
  }

  /** Adds the files of the profile's file groups to module. */
  protected void addInitialContentSet(ArchiveProfile profile, DeploymentModule module, DeployShell shell)
    throws DeployException
  {
    FileGroupPackager.newInstance(profile.getFileGroups(), profile.getDataContainer(), profile, module).process();
  }

  /** The module this deployer builds in the shell's deployment. */
  public DeploymentModule getDeploymentModule(DeployShell shell)
  {
    return DeployUtil.getDeploymentModule(shell, getProfile());
  }

  protected void setDeploymentModule(DeploymentModule module, DeployShell shell)
  {
    DeployUtil.setDeploymentModule(shell, getProfile(), module);
  }

  protected void setDeploymentModuleURL(URL url, DeployShell shell)
    throws DeployException
  {
    getDeploymentModule(shell).setURL(url);
  }

  /**
   * Lets go of what module holds in memory once it is written; its URL stays for the later
   * steps of the deployment.
   */
  protected void release(DeploymentModule module)
  {
    if (module != null && module.getURL() != null)
    {
      module.releaseContents();
    }
  }

  /** A jar builder for files that are not part of the module (such as applet archives). */
  protected JarUtil createJarUtil(boolean compressed)
  {
    return new JarUtil(compressed);
  }

  /** Reports that the archive was written. */
  protected void logFileWritten(Logger logger, URL jarURL)
  {
    logger.log(Level.INFO, JarArb.getString(25), jarURL);
  }
}
