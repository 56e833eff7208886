package oracle.jdeveloper.deploy.dt.wizard.spi;

import oracle.ide.wizard.Step;

/**
 * A state of the deployment wizard.
 */
public class DeployWizardState extends WizardState
{
  public DeployWizardState(Object stateId, Object[] exitTransitions, Step step)
  {
    super(stateId, exitTransitions, step);
  }
}
