package oracle.jdeveloper.deploy.dt.wizard.spi;

import oracle.ide.wizard.Step;
import oracle.jdeveloper.deploy.tk.Toolkit;

/**
 * A page providers give a state of the deployment wizard in place of its
 * own.
 */
public class DeployWizardStep implements Toolkit
{
  private final Step _step;

  public DeployWizardStep(Step step)
  {
    _step = step;
  }

  public Step getStep()
  {
    return _step;
  }
}
