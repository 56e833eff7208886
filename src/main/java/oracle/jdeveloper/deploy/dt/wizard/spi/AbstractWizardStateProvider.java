package oracle.jdeveloper.deploy.dt.wizard.spi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Provides a state of the deployment wizard: the state a parent state's
 * exit transition leads to. The request's IDE context holds the parent
 * state and the transition taken.
 */
public abstract class AbstractWizardStateProvider extends AbstractToolkitProvider
{
  /** The context property of the state the requested state follows. */
  public static final String PARENT_STATE_KEY = "DeployWizard.parentState";

  /** The context property of the exit transition the parent state left by. */
  public static final String PARENT_TRANSITION_KEY = "DeployWizard.parentTransition";

  protected AbstractWizardStateProvider(Class stateClass)
  {
    super(stateClass);
  }

  protected WizardState getParentWizardState(Context ideContext)
  {
    return (WizardState) ideContext.getProperty(PARENT_STATE_KEY);
  }

  protected Object getParentExitTransition(Context ideContext)
  {
    return ideContext.getProperty(PARENT_TRANSITION_KEY);
  }

  /** Gives state the page a provider of stepClass has for it, if any. */
  protected void resolveStep(WizardState state, Element element, ToolkitContext tkContext, Class stepClass)
  {
    Context ctx = childContext(state, null, tkContext.getIdeContext());
    DeployWizardStep[] steps = ToolkitRegistry.getInstance()
      .getBuilder(element, ctx, stepClass).narrowBuildToolkits(new DeployWizardStep[0]);
    if (steps.length > 0)
    {
      state.setStep(steps[0].getStep());
    }
  }

  /**
   * Gives state, for each of its exit transitions and its default state id, the state (of
   * stateClass) the providers have for it.
   */
  protected void resolveTransitions(WizardState state, Element element, ToolkitContext tkContext,
                                    Class stateClass)
  {
    List<Object> transitions = new ArrayList<Object>(Arrays.asList(state.getExitTransitions()));
    if (state.getDefaultStateId() != null)
    {
      transitions.add(state.getDefaultStateId());
    }
    for (Object transition : transitions)
    {
      WizardState[] next = ToolkitRegistry.getInstance()
        .getBuilder(element, childContext(state, transition, tkContext.getIdeContext()), stateClass)
        .narrowBuildToolkits(new WizardState[0]);
      if (next.length > 0)
      {
        state.setTransition(transition, next[0]);
      }
    }
  }

  /** A copy of ideContext telling the providers the state asking and the transition it left by. */
  static Context childContext(WizardState parent, Object transition, Context ideContext)
  {
    Context ctx = new Context(ideContext);
    ctx.setProperty(PARENT_STATE_KEY, parent);
    ctx.setProperty(PARENT_TRANSITION_KEY, transition);
    return ctx;
  }
}
