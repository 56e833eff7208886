package oracle.jdevimpl.deploy.dt.wizard;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction;
import oracle.jdevimpl.deploy.dt.wizard.res.JeeBundle;

/**
 * The Deploy action.
 * This action invokes the DeployCommand to deploy to a server.
 */
public class DeployToAppServerAction extends DeployAction {
   /**
     * Constructs the action
     * @param context The context.
     */    
    public DeployToAppServerAction(Context context) {
        // The command is created here and bound to the given context. getDeployCommand narrows it
        // back to this type.
        DeployToAppServer cmd = new DeployToAppServer();
        cmd.setContext(context);
        setDeployCommand(cmd);
    }
    
    /*
     * @see DeployAction#getDeployCommand()
     */
    public DeployToAppServer getDeployCommand() {
        // This cast holds only while the command set on this action is a DeployToAppServer.
        return (DeployToAppServer)super.getDeployCommand();
    }
    /* (non-Javadoc)
     * @see oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction#getShortLabel()
     */
    public String getShortLabel() {        
        return JeeBundle.get("DEPLOY_TO_APPSERVER_ACTION_SHORT_LABEL");
    }
    
    /* (non-Javadoc)
     * @see oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction#getDeployCommandName()
     */
    public String getDeployCommandName() {
        // This fixed name is the key the provider stores the action under.
        return "Deployment.deployToAppServer";
    }

    /* (non-Javadoc)
     * @see oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction#getDescription()
     */
    public String getDescription() {
        return JeeBundle.get("DEPLOY_TO_APPSERVER_ACTION_DESC");
    }
    
    /**
     * No deploy command is set by this constructor.
     */
    protected DeployToAppServerAction() {
        super();
    }

}
