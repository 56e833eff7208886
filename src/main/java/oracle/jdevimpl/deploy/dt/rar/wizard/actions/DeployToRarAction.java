/*
 * Wizard action that builds a RAR archive; the context goes straight to the base constructor, and
 * only the label and description, read from the RAR bundle, are supplied here.
 */
package oracle.jdevimpl.deploy.dt.rar.wizard.actions;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.dt.wizard.actions.DeployToArchiveAction;
import oracle.jdevimpl.deploy.dt.rar.res.RarDtBundle;

class DeployToRarAction extends DeployToArchiveAction {
    /**
     * Constructs the action
     * @param context The context.
     */    
    DeployToRarAction(Context context) {
        // No command is created here, unlike the EAR and WAR actions; command setup is left to the
        // base constructor.
        super(context);
    }
    
    /*
     * @see DeployToArchiveAction#getDescription()
     */    
    public String getDescription() {
        return RarDtBundle.get("DEPLOY_TO_RAR_ACTION_DESC");
    }
        
    /*
     * @see DeployToArchiveAction#getShortLabel()
     */    
    public String getShortLabel() {                
        return RarDtBundle.get("DEPLOY_TO_RAR_ACTION_SHORT_LABEL");
    }                        
}
