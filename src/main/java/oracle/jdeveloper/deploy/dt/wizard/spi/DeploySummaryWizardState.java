package oracle.jdeveloper.deploy.dt.wizard.spi;

/**
 * The last state of the deployment wizard: the summary of what the deploy
 * command will do (built by the summary providers), from which the wizard
 * finishes.
 */
public final class DeploySummaryWizardState
{
  public static final String STATE_ID = "Deployment.summary";

  private DeploySummaryWizardState()
  {
  }
}
