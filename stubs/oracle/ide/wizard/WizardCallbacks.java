// Stand-in for the host IDE interface oracle.ide.wizard.WizardCallbacks: what a wizard page may ask
// of the wizard showing it. A null argument leaves that button as it is.
package oracle.ide.wizard;

import java.awt.Component;

public interface WizardCallbacks
{
  void wizardEnableButtons(Boolean back, Boolean next, Boolean finish);

  void wizardSetInitialFocus(Component component);

  /** Leaves the current page out, going on in the direction of travel. */
  void wizardSkipCurrentStep();
}
