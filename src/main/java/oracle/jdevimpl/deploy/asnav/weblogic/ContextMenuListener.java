/*
 * Puts the undeploy action into navigator context menus. The constructor looks up the undeploy
 * command ID, and only if it is registered does it fetch the action and attach a Controller that
 * enables and runs it. Each time a menu shows, the item is added in the undeploy section. Hiding
 * does nothing, and no default action is claimed.
 */
package oracle.jdevimpl.deploy.asnav.weblogic;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.jdevimpl.deploy.asnav.NavigatorConstants;

public class ContextMenuListener implements oracle.ide.controller.ContextMenuListener, NavigatorConstants 
{
  public ContextMenuListener()
  {
    undeployModuleAction_ = null;
    Integer cmdId = Ide.findCmdID(UNDEPLOY_MODULE_CMD);
    // If the command is not registered, the action stays null and no menu ever gets the undeploy
    // item.
    if (cmdId != null)
    {
      undeployModuleAction_ = IdeAction.get(cmdId);
      undeployModuleAction_.addController(new Controller());
    }
  }

  public void menuWillShow(ContextMenu contextMenu)
  {
    Context context = contextMenu.getContext();
    // Guarded so that a missing command simply leaves the menu unchanged.
    if (undeployModuleAction_ != null)
    {
      JMenuItem menuItem = contextMenu.createMenuItem(undeployModuleAction_,
                                                      SECTION_UNDEPLOY);
      contextMenu.add(menuItem);
    }
  }

  IdeAction undeployModuleAction_;

    public void menuWillHide(ContextMenu contextMenu)
    {
    }

  public boolean handleDefaultAction(Context context)
    {
        return false;
    }
}
