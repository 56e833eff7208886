/*
 * Offers the deploy-to-application-server action for J2EE profiles. shouldCreateFor filters
 * elements by profile type, and updateActions creates a DeployToAppServerAction bound to the IDE
 * context taken from the toolkit context. It then stores the action in the toolkit under the fixed
 * command name that the action reports.
 */
package oracle.jdevimpl.deploy.dt.wizard;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployActionProvider;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * The context action provider for "Deploy To AppServer" actions.
 */
public class DeployToAppServerActionProvider extends 
    AbstractDeployActionProvider {
    
    /*
     * @see AbstractDeployActionProvider#updateActions(DeployActionsToolkit, 
     * Element, ToolkitContext, Class)
     */    
    protected void updateActions(DeployActionsToolkit tk, Element element, 
                               ToolkitContext tkContext, Class classOrIntf) {
        // A new action, with a new command, is created on each update, so no command state carries
        // over between updates.
        DeployToAppServerAction action = 
            new DeployToAppServerAction(tkContext.getIdeContext());
        tk.putAction(action.getDeployCommandName(), action);

    }
    
    /*
     * @see AbstractDeployActionProvider#shouldCreateFor
     */    
    protected boolean shouldCreateFor (Element element, 
                                       ToolkitContext context, 
                                       Class classorIntf) {
        // Any element that is an instance of J2eeProfile qualifies, subtypes included; null gives
        // false.
        return element instanceof J2eeProfile;
    }
}
