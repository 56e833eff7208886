/*
 * Defines the wizard state where the user picks the target app server. One toolkit supplies the
 * state's exit transitions and is also handed to the step, which pairs AppServerSelectionPanel
 * with that toolkit typed as DeployAppServersToolkit. By default the wizard moves from here to the
 * deployment summary state.
 */
package oracle.jdeveloper.deploy.dt.wizard.spi;

import oracle.ide.wizard.Step;
import oracle.jdeveloper.deploy.dt.wizard.panels.AppServerSelectionPanel;
import oracle.jdeveloper.deploy.dt.wizard.res.JeeBundle;

/**
 * A wizard state used to choose the app server for a deployment.
 * 
 */

public class DeployToAppServerWizardState extends DeployWizardState
{
    public static String STATE_ID = "Deployment.deployToAppServer";
    
    public DeployToAppServerWizardState(Object stateId, Object[] exitTransitions, Step step)
    {
      super(stateId, exitTransitions, step);
    }
    public DeployToAppServerWizardState(DeployAppServersToolkit appServersTk)
    {
      // The transitions and step come from static helpers because they must be computed before the
      // superclass constructor runs inside this(...).
      this(STATE_ID, transitions(appServersTk), makeStep(appServersTk));
    }

      
   protected static Object[] transitions(DeployAppServersToolkit appServersTk)
    {
      return appServersTk.getExitTransitions();
    }
    
    protected static Step makeStep(DeployAppServersToolkit appServersTk)
    {
      // The title uses the key DEPLOY_TO_APPSERVER_STEP_TITLE, which the ja bundle localizes.
      return new Step(JeeBundle.get("DEPLOY_TO_APPSERVER_STEP_TITLE"), 
                      AppServerSelectionPanel.class, 
                      new Class[]{DeployAppServersToolkit.class},
                      new Object[]{appServersTk}, null);
    }

      public Object getDefaultStateId()
      {
        return DeploySummaryWizardState.STATE_ID;
      }


}
