package oracle.jdeveloper.deploy.jar;

import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * The archive deployer a profile design time gives for its profiles; its
 * subclasses complete the archive as their kind of profile needs once the
 * file groups are in it.
 */
public class ArchivePreviewer extends ArchiveDeployer
{
  public ArchivePreviewer(int deploySequence, DeployShell shell)
  {
    super(deploySequence, shell);
  }

  protected void prepareImpl(int deploySequence, DeployShell shell)
    throws DeployException
  {
    super.prepareImpl(deploySequence, shell);
    processProfileSubtype(getDeploymentModule(shell));
  }

  /** Completes the archive for the kind of profile; by default there is nothing to add. */
  protected void processProfileSubtype(Archive archive)
  {
  }
}
