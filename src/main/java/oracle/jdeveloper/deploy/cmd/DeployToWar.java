/*
 * Exports an application through a war profile to a file by running the packaging sequence, and
 * keeps its saved settings in DeployToWarState.
 */
package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.cmd.res.JeeBundle;

public class DeployToWar extends DeployToArchive {
  static final int SEQ_DEPLOY_TO_WAR = JeeDeploymentConstants.PACKAGING_SEQUENCE;

  /**
   * This is the same name DeployToEar uses, so both commands get the same ID from
   * Ide.findOrCreateCmdID.
   */
  static final String CMDNAME_DEPLOY_TO_WAR = "Deployment.deployToFile";

  static final int CMDID_DEPLOY_TO_WAR = Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_WAR);


  protected DeployToWar(int cmdid, int cmdUpdate, int sequence) {
    super(cmdid, cmdUpdate, sequence);
  }

  public DeployToWar() {
    this(CMDID_DEPLOY_TO_WAR, 2, SEQ_DEPLOY_TO_WAR);
  }

  public DeployToWar(HashStructure hs) {
    super(hs);

  }

  @Override
  public DeployToWarState getState() {
    return (DeployToWarState) super.getState();
  }

  @Override
  protected Class<? extends DeployCommandState> getStateClass() {
    return DeployToWarState.class;
  }

  @Override
  protected void prepare(DeployShell shell) {
    shell.put("isAssembly", Boolean.TRUE);
  }

  @Override
  public String getShortLabel() {
    // The bundle pattern receives the profile name as its only argument.
    return String.format(JeeBundle.get("DEPLOYTOWAR_SHORT_LABEL"), new Object[] { getProfileName() });
  }


}
