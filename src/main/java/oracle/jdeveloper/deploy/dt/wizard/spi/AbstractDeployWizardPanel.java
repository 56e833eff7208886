package oracle.jdeveloper.deploy.dt.wizard.spi;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * A page of the deployment wizard, working on the deploy command in the
 * wizard's data. The exit transition the page sets decides the state the
 * wizard goes to next; the page enables Next when it has what it needs.
 */
public abstract class AbstractDeployWizardPanel extends DefaultTraversablePanel
{
  private TraversableContext _tc;
  private Object _exitTransition;

  protected AbstractDeployWizardPanel()
  {
  }

  /** The command the page edits. */
  protected abstract DeployCommand getDeployCommand();

  protected void setTraversableContext(TraversableContext tc)
  {
    _tc = tc;
  }

  protected TraversableContext getTraversableContext()
  {
    return _tc;
  }

  protected void setExitTransition(Object transition)
  {
    _exitTransition = transition;
  }

  public Object getExitTransition()
  {
    return _exitTransition;
  }

  /** Whether the page has what it needs for the wizard to go on. */
  protected boolean isNextEnabled()
  {
    return true;
  }

  /** Loads the page from the wizard's data. */
  protected void scatter(TraversableContext tc)
  {
  }

  /** Stores the page into the wizard's data. */
  protected void gather(TraversableContext tc)
  {
  }

  /** Tells the wizard whether Next (and Finish) may be pressed. */
  protected void updateDialogButtons()
  {
    WizardCallbacks callbacks = _tc == null ? null : _tc.getWizardCallbacks();
    if (callbacks != null)
    {
      callbacks.wizardEnableButtons(null, isNextEnabled(), isNextEnabled());
    }
  }

  /** Called by parts of the page when what they show changed. */
  public void fireStateChanged()
  {
    updateDialogButtons();
  }
}
