package oracle.jdeveloper.deploy.dt;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;

/**
 * The design time of a kind of deployment object (a profile, a stored
 * procedure, an archive node): its menu items, their commands and the
 * handling of those commands. The commands are IDE actions this design time
 * is a controller of.
 */
public abstract class DeployDesignTime
  implements Controller, ContextMenuListener
{
  /** The command run when the object is opened, or null. */
  protected abstract String getDefaultCommand();

  /** The menu label of a command, or null for a command this design time does not know. */
  protected abstract String getLabelForCommand(String commandName);

  /** The IDE action of a command, with this design time among its controllers. */
  protected abstract IdeAction createIdeAction(String commandName, String label);

  /** A menu item of a command, labelled by {@link #getLabelForCommand}. */
  protected DeployMenuItem createDeployMenuItem(String commandName)
  {
    return new DeployMenuItem(createIdeAction(commandName, getLabelForCommand(commandName)));
  }

  /** The data of the element the popup was opened on. */
  protected Object unwrapData(ContextMenu popup)
  {
    return unwrapData(popup.getContext());
  }

  /** The data of the context's selected element. */
  protected Object unwrapData(Context context)
  {
    Element element = context == null ? null : context.getElement();
    return element == null ? null : element.getData();
  }

  public void menuWillShow(ContextMenu popup)
  {
  }

  /** Opens the object of the context; false when it is not one of this design time's. */
  public boolean handleDefaultAction(Context context)
  {
    return false;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    return false;
  }

  /** Runs a command on the context; false when it is not one of this design time's. */
  protected boolean handleEventImpl(String cmdName, IdeAction action, Context context)
  {
    return false;
  }
}
