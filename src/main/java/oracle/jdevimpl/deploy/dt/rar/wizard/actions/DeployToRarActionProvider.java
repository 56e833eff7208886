/*
 * Offers the deploy-to-RAR action: shouldCreateFor accepts only connector profiles, and
 * updateActions builds the action from the IDE context and stores it in the toolkit under the
 * action's command name.
 */
package oracle.jdevimpl.deploy.dt.rar.wizard.actions;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployActionProvider;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class DeployToRarActionProvider extends AbstractDeployActionProvider {
    protected void updateActions(DeployActionsToolkit tk, Element element, 
                               ToolkitContext tkContext, Class classOrIntf) {
        DeployToRarAction action = 
            new DeployToRarAction(tkContext.getIdeContext());
        tk.putAction(action.getDeployCommandName(), action);

    }
    
    protected boolean shouldCreateFor (Element element, 
                                       ToolkitContext context, 
                                       Class classorIntf) {
        // Connector profiles are the element type that qualifies; null gives false.
        return element instanceof ConnectorProfile;
    }
}
