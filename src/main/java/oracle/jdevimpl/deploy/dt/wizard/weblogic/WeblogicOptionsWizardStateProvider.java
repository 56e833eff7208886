/*
 * Supplies a prebuilt WebLogic options wizard state when the wizard leaves a parent state toward
 * it. create returns null when there is no parent state. Otherwise it builds the state only if the
 * parent's exit transition is this state's id, or is the WebLogic platform type while the parent
 * is the deploy-to-app-server state. In both cases the new state's step and transitions are
 * resolved before it is wrapped in a PrebuiltToolkit.
 */
package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractWizardStateProvider;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployToAppServerWizardState;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployWizardState;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployWizardStep;
import oracle.jdeveloper.deploy.dt.wizard.spi.WizardState;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.PrebuiltToolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class WeblogicOptionsWizardStateProvider
  extends AbstractWizardStateProvider {
  public WeblogicOptionsWizardStateProvider() {
    super(WeblogicOptionsWizardState.class);
  }

  public AbstractToolkitBuilder create(Element element,
      ToolkitContext tkContext, Class classOrIntf) {
    WizardState parent = getParentWizardState(tkContext.getIdeContext());
    if (parent == null) {
      return null;
    }
    Object transition = getParentExitTransition(tkContext.getIdeContext());
    // Direct transition: any parent whose exit names this state's id leads here.
    if (WeblogicOptionsWizardState.STATE_ID.equals(transition)) {
      WizardState newState = new WeblogicOptionsWizardState();
      resolveStep(newState, element, tkContext, DeployWizardStep.class);
      resolveTransitions(newState, element, tkContext, DeployWizardState.class);
      return new PrebuiltToolkit(newState, tkContext);
    } else if (PlatformType.WEBLOGIC.equals(transition) &&
        DeployToAppServerWizardState.STATE_ID.equals(parent.getStateId())) {
      // Platform transition: a WebLogic choice counts only from the deploy-to-app-server state;
      // from any other parent the method falls through to null.
      WizardState newState = new WeblogicOptionsWizardState();
      resolveStep(newState, element, tkContext, DeployWizardStep.class);
      resolveTransitions(newState, element, tkContext, DeployWizardState.class);
      return new PrebuiltToolkit(newState, tkContext);
    }
    return null;
  }
}
