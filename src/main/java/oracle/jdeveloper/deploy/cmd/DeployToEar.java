package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.cmd.res.JeeBundle;

/**
 * Concrete implementation of the oracle.jdeveloper.deploy.cmd.DeployCommand
 * interface that handles exporting an application as a ear profile to a file.
 * <p>
 * The file is assumed to be a J2EE ear.
 * 
 *  
 */
public class DeployToEar extends DeployToArchive {
    /**
     * Deployment sequence ID used to perform the underlying build of an archive
     * to export as a file
     */
    static final int SEQ_DEPLOY_TO_EAR = JeeDeploymentConstants.ASSEMBLY_SEQUENCE;

    /**
     * The named identity for this command
     */

    static final String CMDNAME_DEPLOY_TO_EAR = "Deployment.deployToFile";

    /**
     * The command ID for this command
     */

    static final int CMDID_DEPLOY_TO_EAR =
        Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_EAR);


    protected DeployToEar(int cmdid, int cmdUpdate, int sequence) {
        super(cmdid, cmdUpdate, sequence);
    }

    public DeployToEar() {
        // This uses ASSEMBLY_SEQUENCE, while DeployToWar uses PACKAGING_SEQUENCE. Both look up the
        // same command name and so share one command ID.
        this(CMDID_DEPLOY_TO_EAR, 2, SEQ_DEPLOY_TO_EAR);
    }

    public DeployToEar(HashStructure hs) {
        super(hs);

    }

    @Override
    public DeployToEarState getState() {
        // The cast relies on getStateClass naming DeployToEarState.
        return (DeployToEarState) super.getState();
    }

    @Override
    protected Class<? extends DeployCommandState> getStateClass() {
        return DeployToEarState.class;
    }


    /**
     * Unlike DeployToAppServer, super.prepare is not called, so the shell receives only the
     * isAssembly flag.
     */
    @Override
    protected void prepare(DeployShell shell) {
        // indicate this is an assembly
        shell.put("isAssembly", Boolean.TRUE);
    }

    /**
     * Short label to display in the status bar.
     *
     * @return Short label
     */

    @Override
    public String getShortLabel() {
        return String.format(JeeBundle.get("DEPLOYTOEAR_SHORT_LABEL"),
                             new Object[] { getProfileName() });
    }
}
