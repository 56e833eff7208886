/*
 * Defines the command that runs the packaging sequence on its context's profile. The no-argument
 * constructor finds or creates the command id by name, the base class builds settings of the class
 * getStateClass returns, and the HashStructure constructor rebuilds a saved command.
 */
package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.cmd.res.JeeBundle;

/**
 * A command building the archive file of the profile of its context (the
 * packaging sequence).
 */
public class DeployToArchive extends ProfileDeployCmd
{
  static final String CMDNAME_DEPLOY_TO_ARCHIVE = "Deployment.deployToFile";

  public DeployToArchive()
  {
    this(Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_ARCHIVE), 2, DeploymentConstants.PACKAGING_SEQUENCE);
  }

  protected DeployToArchive(int cmdid, int cmdUpdate, int sequence)
  {
    super(cmdid, cmdUpdate, sequence);
  }

  public DeployToArchive(HashStructure hash)
  {
    super(hash);
  }

  protected Class<? extends DeployCommandState> getStateClass()
  {
    return DeployToArchiveState.class;
  }

  public String getShortLabel()
  {
    // The profile name fills the bundle's pattern; with the default English text, a profile named
    // app gives "app to archive file".
    return String.format(JeeBundle.get("DEPLOYTOARCHIVE_SHORT_LABEL"), getProfileName());
  }
}
