/*
 * Creates three File-category actions for new JEE, Oracle and WebLogic deployment descriptors and
 * sends each to its own wizard. initialize labels each action from AppResourcesArb, attaches this
 * controller and must run before the context menu listener looks the actions up. handleEvent maps
 * the fired command ID to a new wizard invoked on the current context. update enables all three in
 * any context and answers false for every other ID, leaving those to other controllers.
 */
package oracle.jdevimpl.appresources;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.jdevimpl.deploy.wizard.J2EEWizard;
import oracle.jdevimpl.deploy.wizard.OC4JWizard;
import oracle.jdevimpl.deploy.wizard.WebLogicWizard;

/**
 * An Action Controller that handles actions related to the
 * application source nodes.
 */
public final class ApplicationDescriptorsController implements Controller
{
  /**
   * Command IDs are obtained from the IDE by name and are package-visible so
   * ApplicationDescriptorsContextMenuListener can find the same actions.
   */
  static final int NEW_OC4J_DESCRIPTOR_CMD_ID =
    Ide.createCmdID("ApplicationDescriptorsController.NEW_OC4J_DESCRIPTOR_CMD_ID");
  static final int NEW_JEE_DESCRIPTOR_CMD_ID =
    Ide.createCmdID("ApplicationDescriptorsController.NEW_JEE_DESCRIPTOR_CMD_ID");
  static final int NEW_WEBLOGIC_DESCRIPTOR_CMD_ID =
    Ide.createCmdID("ApplicationDescriptorsController.NEW_WEBLOGIC_DESCRIPTOR_CMD_ID");

  public static void initialize()
  {
    // Create, register, add listener:
    final ApplicationDescriptorsController controller =
      new ApplicationDescriptorsController();
    // The mnemonic is the boxed character code, so 'D' becomes 68, 'J' 74 and 'W' 87.
    controller.createAction(NEW_JEE_DESCRIPTOR_CMD_ID,
                            AppResourcesArb.getString(AppResourcesArb.NEW_JEE_DESCRIPTOR),
                            IdeMainWindow.ACTION_CATEGORY_FILE,
                            new Integer('D'));
    controller.createAction(NEW_OC4J_DESCRIPTOR_CMD_ID,
                            AppResourcesArb.getString(AppResourcesArb.NEW_OC4J_DESCRIPTOR),
                            IdeMainWindow.ACTION_CATEGORY_FILE,
                            new Integer('J'));
    controller.createAction(NEW_WEBLOGIC_DESCRIPTOR_CMD_ID,
                            AppResourcesArb.getString(AppResourcesArb.NEW_WEBLOGIC_DESCRIPTOR),
                            IdeMainWindow.ACTION_CATEGORY_FILE,
                            new Integer('W'));
  }

  private ApplicationDescriptorsController()
  {
  }

  private void createAction(final int commandId,
                            final String label,
                            final String category,
                            final Integer mnemonic)
  {
    // IdeAction.get is passed null for the remaining optional arguments.
    final IdeAction action =
      IdeAction.get(commandId, null, label, category, mnemonic, null, null, true);
    // Adding this controller makes handleEvent and update below answer for the action.
    action.addController(this);
  }

  public boolean handleEvent(final IdeAction action, final Context context)
  {
    final int commandId = action.getCommandId();

    if (commandId == NEW_OC4J_DESCRIPTOR_CMD_ID)
    {
      // A new wizard is built on every invocation, so no wizard state carries over from one use to
      // the next.
      final OC4JWizard wiz = new OC4JWizard();
      wiz.invoke(context);
      return true;
    }
    else if (commandId == NEW_JEE_DESCRIPTOR_CMD_ID)
    {
      final J2EEWizard wiz = new J2EEWizard();
      wiz.invoke(context);
      return true;
    }
    else if (commandId == NEW_WEBLOGIC_DESCRIPTOR_CMD_ID)
    {
      final WebLogicWizard wiz = new WebLogicWizard();
      wiz.invoke(context);
      return true;
    }
    else
    {
      // False reports the command as not handled here.
      return false;
    }
  }

  public boolean update(final IdeAction action, final Context context)
  {
    final int commandId = action.getCommandId();

    if (commandId == NEW_OC4J_DESCRIPTOR_CMD_ID ||
        commandId == NEW_JEE_DESCRIPTOR_CMD_ID  ||
        commandId == NEW_WEBLOGIC_DESCRIPTOR_CMD_ID)
    {
      // Enabling happens in every context, with no check of the selected node.
      action.setEnabled(true);
      return true;
    }
    else
    {
      return false;
    }
  }
}
