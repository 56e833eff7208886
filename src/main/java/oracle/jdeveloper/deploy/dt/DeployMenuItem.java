package oracle.jdeveloper.deploy.dt;

import javax.swing.JMenuItem;

import oracle.ide.controller.IdeAction;

/**
 * A deployment menu item: the IDE action of a deployment command, the id of
 * that command and the Swing item showing it.
 */
public class DeployMenuItem
{
  public final IdeAction action;
  public final JMenuItem menuItem;
  public final int id;

  public DeployMenuItem(IdeAction action)
  {
    this.action = action;
    this.menuItem = new JMenuItem(action);
    this.id = action.getCommandId();
  }

  /** An item of command labelled label, whose action no controller handles yet. */
  public DeployMenuItem(String label, String command)
  {
    this(Deployment.createIdeAction(command, label, null));
  }
}
