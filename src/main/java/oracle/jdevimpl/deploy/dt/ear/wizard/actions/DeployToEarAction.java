/*
 * Wizard action that builds an EAR archive: the constructor binds a DeployToEar command to the IDE
 * context, and the label and description are read from the EAR resource bundle by key.
 */
package oracle.jdevimpl.deploy.dt.ear.wizard.actions;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployToEar;
import oracle.jdeveloper.deploy.dt.wizard.actions.DeployToArchiveAction;
import oracle.jdevimpl.deploy.dt.ear.res.EarDtBundle;

class DeployToEarAction extends DeployToArchiveAction {
    /**
     * Constructs the action
     * @param context The context.
     */    
    DeployToEarAction(Context context) {
        // The context is set before the command is handed to the action, so the action only ever
        // holds a command already bound to the IDE context.
        DeployCommand cmd = new DeployToEar();
        cmd.setContext(context);
        setDeployCommand(cmd);
    }
    
    /*
     * @see DeployToArchiveAction#getDescription()
     */    
    public String getDescription() {
        return EarDtBundle.get("DEPLOY_TO_EAR_ACTION_DESC");
    }
        
    /*
     * @see DeployToArchiveAction#getShortLabel()
     */    
    public String getShortLabel() {                
        return EarDtBundle.get("DEPLOY_TO_EAR_ACTION_SHORT_LABEL");
    }                        
}
