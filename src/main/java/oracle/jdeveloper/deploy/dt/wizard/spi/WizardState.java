package oracle.jdeveloper.deploy.dt.wizard.spi;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.wizard.Step;
import oracle.jdeveloper.deploy.tk.Toolkit;

/**
 * A state of a wizard: its id, its page (step), the exit transitions its
 * page may leave by and the state each of them leads to.
 */
public abstract class WizardState implements Toolkit
{
  private final Object _stateId;
  private final Object[] _exitTransitions;
  private Step _step;
  private final Map<Object, WizardState> _transitions = new LinkedHashMap<Object, WizardState>();

  protected WizardState(Object stateId, Object[] exitTransitions, Step step)
  {
    _stateId = stateId;
    _exitTransitions = exitTransitions == null ? new Object[0] : exitTransitions.clone();
    _step = step;
  }

  public Object getStateId()
  {
    return _stateId;
  }

  public Object[] getExitTransitions()
  {
    return _exitTransitions.clone();
  }

  public Step getStep()
  {
    return _step;
  }

  public void setStep(Step step)
  {
    _step = step;
  }

  /** The id of the state to go to when the page leaves by no exit transition, or null. */
  public Object getDefaultStateId()
  {
    return null;
  }

  /** The state transition leads to, or null when it ends the wizard. */
  public WizardState getTransition(Object transition)
  {
    return _transitions.get(transition);
  }

  public void setTransition(Object transition, WizardState next)
  {
    _transitions.put(transition, next);
  }
}
