/*
 * Adds the three new-descriptor commands to the Application Resources window's context menu.
 * initialize registers one listener for two node classes. Each time the menu is about to show,
 * menuWillShow removes the standard New item and appends one item per command. Actions are looked
 * up by command ID, so ApplicationDescriptorsController.initialize must create them first;
 * otherwise the items are skipped.
 */
package oracle.jdevimpl.appresources;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.navigator.NavigatorConstants;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;

/**
 * The ContextMenuListener for the ApplicationResourcesWindow
 */
public final class ApplicationDescriptorsContextMenuListener implements ContextMenuListener
{
  public static void initialize()
  {
    final ApplicationDescriptorsContextMenuListener listener = new ApplicationDescriptorsContextMenuListener();

    final ContextMenu ctxMenu =
      ApplicationResourcesWindow.getInstance().getContextMenu();

    // Register this class as a listener to all the various types of Nodes these
    // MenuItems should appear on:
    ctxMenu.addContextMenuListener(listener, ApplicationDescriptorsNode.class);
    // The same listener instance serves both node classes, so the menu shows identical items on
    // either.
    ctxMenu.addContextMenuListener(listener, MetaInfDirectoryNode.class);
  }

  public ApplicationDescriptorsContextMenuListener()
  {
  }

  public void menuWillShow(final ContextMenu ctxMenu)
  {
    NavigatorConstants.removeNewMenuItem(ctxMenu);
    addMenuItem(ctxMenu,
                ApplicationDescriptorsController.NEW_JEE_DESCRIPTOR_CMD_ID);
    addMenuItem(ctxMenu,
                ApplicationDescriptorsController.NEW_OC4J_DESCRIPTOR_CMD_ID);
    addMenuItem(ctxMenu,
                ApplicationDescriptorsController.NEW_WEBLOGIC_DESCRIPTOR_CMD_ID);
  }

  public void menuWillHide(final ContextMenu contextMenu)
  {
  }

  /**
   * Returning false means this listener does not claim the default action for the selected node.
   */
  public boolean handleDefaultAction(final Context context)
  {
    return false;
  }

  private static void addMenuItem(final ContextMenu contextMenu,
                                  final int commandID)
  {
    final IdeAction action = IdeAction.find(commandID);

    // IdeAction.find yields null for an ID with no created action, and such an item is simply left
    // out rather than failing.
    if (action != null)
    {
      final JMenuItem menuItem = contextMenu.createMenuItem(action);
      contextMenu.add(menuItem);
    }
  }
}
