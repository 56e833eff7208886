package oracle.jdeveloper.deploy.dt.wizard.spi;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.ide.Ide;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * A way to deploy an element, shown as a menu item: its deploy command,
 * run through the deployment wizard when performed.
 */
public abstract class DeployAction extends AbstractAction
{
  private DeployCommand _command;

  protected DeployAction()
  {
  }

  public DeployCommand getDeployCommand()
  {
    return _command;
  }

  public void setDeployCommand(DeployCommand command)
  {
    _command = command;
  }

  public abstract String getShortLabel();

  public abstract String getDescription();

  /** The name of the IDE command of the deploy command. */
  public String getDeployCommandName()
  {
    return Ide.findCmdName(_command.getId());
  }

  public Object getValue(String key)
  {
    if (NAME.equals(key))
    {
      return getShortLabel();
    }
    if (SHORT_DESCRIPTION.equals(key))
    {
      return getDescription();
    }
    return super.getValue(key);
  }

  /** Runs the deployment wizard of the action (without a display, with the answers given to it, else the command alone). */
  public void actionPerformed(ActionEvent e)
  {
    DeployWizard.run(this);
  }
}
