/*
 * Defines the WebLogic options wizard state. It registers under STATE_ID, passes the WebLogic
 * platform type in the array given to the superclass, and has one step showing
 * WeblogicOptionsPanel with a bundle title.
 */
package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import oracle.ide.wizard.Step;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployWizardState;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdevimpl.deploy.dt.wizard.panels.weblogic.WeblogicOptionsPanel;
import oracle.jdevimpl.deploy.dt.wizard.res.JeeBundle;

public class WeblogicOptionsWizardState
  extends DeployWizardState {
  public static final String STATE_ID =
    "WizardState.weblogic.mainOptions";

  private static String _s(String key) {
    return JeeBundle.get(key);
  }

  public WeblogicOptionsWizardState() {
    super(STATE_ID, new Object[] {PlatformType.WEBLOGIC}, makeStep());
  }

  /**
   * Static because it is called inside the super(...) argument list, before the instance exists.
   */
  private static Step makeStep() {
    return new Step(_s("WEBLOGIC_OPTIONS_STEP_TITLE"),
      WeblogicOptionsPanel.class);
  }

  public Object getDefaultStateId() {
    return null;
  }
}
