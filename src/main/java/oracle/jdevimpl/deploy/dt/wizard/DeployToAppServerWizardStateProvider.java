/*
 * Builds the wizard state for deploying a profile to an application server, but only when the IDE
 * context holds a parent wizard state whose exit transition equals this state's id. When that
 * holds, it creates a toolkit carrying the profile's platform, wraps it in a new state, resolves
 * that state's step and transitions, and returns both as a prebuilt toolkit.
 */
package oracle.jdevimpl.deploy.dt.wizard;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractWizardStateProvider;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAppServersToolkit;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployToAppServerWizardState;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployWizardState;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployWizardStep;
import oracle.jdeveloper.deploy.dt.wizard.spi.WizardState;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.PrebuiltToolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Creates a wizard for the purpose of deploying to an application server.
 */
public class DeployToAppServerWizardStateProvider
    extends AbstractWizardStateProvider {


    public DeployToAppServerWizardStateProvider() {
        super(DeployToAppServerWizardState.class);
    }


    @Override
    public AbstractToolkitBuilder
    create(Element element, ToolkitContext tkContext, Class classOrIntf) {

        // We'll handle only Profiles
        if ( !(element instanceof Profile) )
            return null;

        // Make sure the parent wizard is the one we expect
        WizardState parent = this.getParentWizardState(tkContext.getIdeContext());

        // Without a parent wizard state there is no transition to check, so no toolkit is built.
        if ( parent == null )
            return null;

        Object transition = this.getParentExitTransition(tkContext.getIdeContext());

        assert transition != null;

        // Any other exit transition from the parent yields null, so this state appears only after
        // the matching transition.
        if ( !DeployToAppServerWizardState.STATE_ID.equals(transition) )
            return null;

        // OK, that's all we care about
        DeployAppServersToolkit tk = this.newDeployAppServersToolkit(element, tkContext);
        WizardState newState = this.newWizardState(tk);

        // Step and transitions are resolved onto the freshly created state, so it must exist
        // first.
        this.resolveStep(newState, element, tkContext, DeployWizardStep.class);
        this.resolveTransitions(newState, element, tkContext, DeployWizardState.class);

        return new PrebuiltToolkit(newState, tkContext);
    }


    protected DeployAppServersToolkit
    newDeployAppServersToolkit(Element element,
                               ToolkitContext tkContext) {

        // Stays null for elements that are not PlatformDeployable, and the toolkit is then built
        // with a null platform.
        Platform platform = null;

        if ( element instanceof PlatformDeployable ) {

            platform = ((PlatformDeployable) element).getPlatform();
        }

        return new DefaultDeployAppServersToolkit(platform);
    }


    protected WizardState
    newWizardState(DeployAppServersToolkit tk) {

        return new DeployToAppServerWizardState(tk);
    }
}
