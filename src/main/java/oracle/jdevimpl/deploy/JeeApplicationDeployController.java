/*
 * Keeps the Deploy submenu of the application menu up to date whenever the IDE asks this
 * controller to update an action. Each update empties that submenu and refills it from the
 * workspace, or puts in one placeholder item when there is no workspace. The IdeAction is then
 * attached to the submenu's first item. update and handleEvent both return false.
 */
package oracle.jdevimpl.deploy;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdevimpl.J2EEExtensionResource;
import oracle.jdevimpl.deploy.res.DtArb;

/**
 * Context menu enabler for application deployment commands.
 * 
 */
public class JeeApplicationDeployController
  implements Controller
{
  // Constants for events and menu items
  static final int DEPLOYMENT_PROFILES = Ide.findOrCreateCmdID("oracle.jdevimpl.JeeApplicationDeployController.DEPLOYMENT_PROFILES");

  /**
   * Handle enabling of menu items when the context changes.
   */
  public boolean update(final IdeAction action, final Context context)
  {
    action.getCommandId();
    // If the application menu is missing, nothing is rebuilt.
    final JMenu applicationMenu = MenuManager.getJMenu("APPLICATION_MENU");
    if ( applicationMenu != null )
    {
      for ( int i = 0; i < applicationMenu.getItemCount(); i++ )
      {
        final JMenuItem menuItem = applicationMenu.getItem(i);
        // The submenu is found by comparing its text with the localized deploy label;
        // JMenu.getItem returns null for separators, hence the null check.
        if ( menuItem != null && menuItem.getText().equals(J2EEExtensionResource.get("DEPLOY_MENU")) )
        {
          // rebuild the deployment menu so that it is fresh
          final JMenu deployMenu = (JMenu)menuItem;
          // Emptied on each update so entries from an earlier workspace or context do not remain.
          deployMenu.removeAll();
          // can't have a menu with no menuitem, or it disappears
          final Workspace workspace = context.getWorkspace();
          if ( workspace != null ) 
          {          
             // Fills the menu from the workspace, then keeps the first item's own text and enabled
             // state while binding the action to it.
             Deployment.buildDeploymentMenu(context, deployMenu, workspace);
             preserveIdeAction(deployMenu, null, true, action);
          }
          else
          {
              // A blank item keeps the submenu from being empty before it gets placeholder text.
              final JMenuItem emptyMenuItem = new JMenuItem();
              deployMenu.add(emptyMenuItem);
              // The placeholder gets a fixed message and is disabled.
              preserveIdeAction(deployMenu, DtArb.getString(15), false, action);
          }
        }
      }
    }
    // Returns false after the rebuild, so the update is not reported as handled.
    return(false);
  }
  
  /**
   * Commands are not handled here; this controller only rebuilds the menu.
   */
  public boolean handleEvent(final IdeAction action, final Context context)
  {
    return(false);
  }
  
  /**
   * Binds the IdeAction to the menu's first item, naming and enabling it from the given text or
   * from that item.
   */
  private void preserveIdeAction(final JMenu deployMenu, String itemText, boolean enabled, final IdeAction action)
  {
    // getItem returns null for a separator, in which case the action is left unattached.
    final JMenuItem menuItem = deployMenu.getItem(0);

    // A null text means copy both text and enabled state from the existing first item; otherwise
    // the given values win.
    if (itemText == null && menuItem != null) {
      itemText = menuItem.getText();
      enabled = menuItem.isEnabled();
    }

    // setAction replaces the item's own text and enabled state with the action's, which is why the
    // action is named and enabled first.
    if(menuItem != null)
    {
      action.setName(itemText);
      action.setEnabled(enabled);
      menuItem.setAction(action);
    }
  }

}
