package oracle.jdeveloper.deploy;

/**
 * An interface that provides a list of well known sequence and minisequence identifiers.
 * Extenders should create their own interface that inherits (extends) these classes
 * and includes their own additional sequence and minisequence identifiers.
 * <p>
 * See {@linkplain Deployer} for how to use the constants in this interface.
 * 
 *  
 */
public interface JeeDeploymentConstants extends DeploymentConstants {

    /**
     * Assembly does the steps needed to move from a command to an exectuable
     * form (typically a deployment). This involves overall configuration of
     * files to be deployed, selection of target, selection of connection
     * information, etc...
     *
     */
    public static final int ASSEMBLY_SEQUENCE = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.ASSEMBLY_SEQUENCE");

    /**
     * The main sequence to deploy an application to a target J2EE server.
     */
    public static final int REMOTE_DEPLOY_SEQUENCE = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.REMOTE_DEPLOY_SEQUENCE");

    /**
     * Deploying an application to a J2EE server
     * @see #REMOTE_DEPLOY_SEQUENCE
     */
    public static final int REMOTE_DEPLOYER = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.REMOTE_DEPLOYMENT");

    /**
     * The main sequence to redeploy an already deployed application to the
     * same J2EE server.
     */
    public static final int REMOTE_REDEPLOY_SEQUENCE = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.REMOTE_REDEPLOY_SEQUENCE");

    /**
     * Redeploying an application to a J2EE server
     * @see #REMOTE_REDEPLOY_SEQUENCE
     */
    public static final int REMOTE_REDEPLOYER = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.REMOTE_REDEPLOYER");

    /**
     * The "remote deploy a prebuilt artifact" sequence.
     */
    public static final int REMOTE_DEPLOY_PREBUILT_SEQUENCE = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.REMOTE_DEPLOY_PREBUILT_SEQUENCE");

    /**
     * Like every ID here, this is fetched from DeploymentManager by name when the interface is
     * initialized. It is not a compile-time constant, so it cannot be a switch case label. Code
     * must compare against the field, never a hard-coded number.
     */
    public static final int REMOTE_DEPLOY_ASSEMBLY_PREBUILT_SEQUENCE =
            DeploymentManager.getDeploymentSequenceId(
                "Deployment.REMOTE_DEPLOY_ASSEMBLY_PREBUILT_SEQUENCE");

    /**
     * The application assembler step
     */    
    public static final int APPLICATION_ASSEMBLER = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.APPLICATION_ASSEMBLER");
    
    /**
     * The application assembly metadata step
     */    
    public static final int METADATA_ASSEMBLY_SEQUENCE = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.METADATA_ASSEMBLY_SEQUENCE");
    
    /**
     * The metadata assembler step
     */    
    public static final int METADATA_ASSEMBLER = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.METADATA_ASSEMBLER");

    /**
     * Undeploy of J2EE applications uses this sequence.
     */    
    public static final int REMOTE_UNDEPLOY_SEQUENCE = 
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.REMOTE_UNDEPLOY_SEQUENCE");

    /**
     * The remote deployer defined to undeploy J2EE applications from 
     * a J2EE server
     */    
    public static final int REMOTE_UNDEPLOYER =
        DeploymentManager.getDeploymentSequenceId(
            "Deployment.REMOTE_UNDEPLOYER");

    

}
