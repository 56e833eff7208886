/*
 * Offers the deploy-to-WAR action for web profiles. shouldCreateFor decides whether an element
 * qualifies, and updateActions creates a fresh action from the IDE context held by the toolkit
 * context, then stores it in the toolkit keyed by its command name.
 */
package oracle.jdevimpl.deploy.dt.war.wizard.actions;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployActionProvider;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;
import oracle.jdeveloper.deploy.war.WarProfile;

/**
 * The context action provider for "War Deploy" actions.
 */

    public class DeployToWarActionProvider extends 
    AbstractDeployActionProvider {        
    /*
     * @see AbstractDeployActionProvider#updateActions(DeployActionsToolkit, 
     * Element, ToolkitContext, Class)
     */    
    protected void updateActions(DeployActionsToolkit tk, Element element, 
                               ToolkitContext tkContext, Class classOrIntf) {
        DeployToWarAction action = 
            new DeployToWarAction(tkContext.getIdeContext());
        // The key comes from the action itself, so the toolkit entry and the action always agree
        // on the command name.
        tk.putAction(action.getDeployCommandName(), action);

    }
    
    /*
     * @see AbstractDeployActionProvider#shouldCreateFor
     */    
    protected boolean shouldCreateFor (Element element, 
                                       ToolkitContext context, 
                                       Class classorIntf) {
        // Only WAR profiles qualify; any other element, or null, gives false.
        return element instanceof WarProfile;
    }
}
