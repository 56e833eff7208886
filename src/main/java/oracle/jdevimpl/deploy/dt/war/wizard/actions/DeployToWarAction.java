/*
 * Wizard action that builds a WAR archive: the constructor binds a DeployToWar command to the IDE
 * context, and the label and description are read from the WAR resource bundle by key.
 */
package oracle.jdevimpl.deploy.dt.war.wizard.actions;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployToWar;
import oracle.jdeveloper.deploy.dt.wizard.actions.DeployToArchiveAction;
import oracle.jdevimpl.deploy.dt.war.res.WarDtBundle;

class DeployToWarAction extends DeployToArchiveAction {
    /**
     * Constructs the action
     * @param context The context.
     */    
    DeployToWarAction(Context context) {
        // The command gets its context before it is set on the action, so the action never holds
        // an unbound command.
        DeployCommand cmd = new DeployToWar();
        cmd.setContext(context);
        setDeployCommand(cmd);
    }
    
    /*
     * @see DeployToArchiveAction#getShortLabel()
     */    
    public String getShortLabel() {                
        return WarDtBundle.
            get("DEPLOY_TO_WAR_ACTION_SHORT_LABEL");
    }                            
    
    /*
     * @see DeployToArchiveAction#getDescription()
     */    
    public String getDescription() {
        return WarDtBundle.get("DEPLOY_TO_WAR_ACTION_DESC");
    }
}
