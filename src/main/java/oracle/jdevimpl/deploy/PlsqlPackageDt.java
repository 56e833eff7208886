/*
 * Adds three context-menu commands (add procedure, preview SQL statements, delete package) when
 * the selected deployment node is a PlsqlPackage. The menu items are created once, on first use.
 * handleEvent matches the command id to a stored item. It then calls StoredProcHandler with the
 * context's project and the package, asks for a preview of the package, or invokes the IDE's
 * delete-node command. update enables all three unconditionally. Both update and handleEvent read
 * fields that are set only after such a menu has been shown.
 */
package oracle.jdevimpl.deploy;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.jdeveloper.JDeveloperMenuConstants;
import oracle.jdeveloper.deploy.dt.DeployDesignTime;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.sp.PlsqlPackage;
import oracle.jdevimpl.deploy.res.SpArb;

class PlsqlPackageDt extends DeployDesignTime
    implements Controller, ContextMenuListener {

    protected String getDefaultCommand() {
        return null;
    }

    /**
     * Maps the three command names used in maybeInitializeContextMenuItems to resource labels,
     * returning null for any other name.
     */
    protected String getLabelForCommand(String commandName) {
        // Command names are compared by value with the same literals
        // used to create the menu items.
            if ("PlsqlPackage.addProcedure".equals(commandName))
                return SpArb.getString(31);
            else if ("PlsqlPackage.previewSqlStatements".equals(commandName))
                return SpArb.getString(7);
            else if ("PlsqlPackage.deletePackage".equals(commandName))
                return oracle.jdeveloper.deploy.res.DeployArb.getString(44);
        return null;
    }

    protected IdeAction createIdeAction(String commandName, String label) {
        return Deployment.createIdeAction(commandName, label, this);
    }
    /**
     * Null until the first package context menu is shown, then kept for the life of this object.
     */
    private DeployMenuItem _ctxAddProcedure;
    private DeployMenuItem _ctxPreviewSqlStatements;
    private DeployMenuItem _ctxDeletePackage;

    public void menuWillShow(ContextMenu popup) {
        Object data = unwrapData(popup);
        // Other node types leave the popup unchanged, and the items are not created.
        if (!(data instanceof PlsqlPackage))
            return;
        super.menuWillShow(popup);
        maybeInitializeContextMenuItems();
        popup.add(_ctxAddProcedure.menuItem,
            JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
        popup.add(_ctxPreviewSqlStatements.menuItem,
            JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
        popup.add(_ctxDeletePackage.menuItem,
            JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
    }

    public boolean handleEvent(IdeAction action, Context context) {
        Object data = unwrapData(context);
        if (!(data instanceof PlsqlPackage))
            return false;
        PlsqlPackage plsqlPackage = (PlsqlPackage)data;
        int cmdId = action.getCommandId();
        // Adding a procedure needs the project from the context as well as the package it goes
        // into.
        if (cmdId == _ctxAddProcedure.id) {
            Project project = context.getProject();
            StoredProcHandler.doAddProcedureToPackage(project, plsqlPackage);
            return true;
        } else if (cmdId == _ctxPreviewSqlStatements.id) {
            StoredProcHandler.doPreviewPlsqlPackage(plsqlPackage);
            return true;
        } else if (cmdId == _ctxDeletePackage.id) {
            // Delete goes through the IDE's generic node-delete command with this context, as it
            // does for method nodes.
            CommonHandler.invokeCommand("oracle.ide.cmd.DeleteTNodeCommand",
                context);
            return true;
        }
        return false;
    }

    public boolean update(IdeAction action, Context context) {
        // These three actions are enabled whatever the context; returning false leaves any other
        // action unclaimed.
        if (action == _ctxAddProcedure.action ||
            action == _ctxPreviewSqlStatements.action ||
            action == _ctxDeletePackage.action) {
            action.setEnabled(true);
            return true;
        }
        return false;
    }

    private void maybeInitializeContextMenuItems() {
        // All three items are assigned together, so checking the first one is enough.
        if (_ctxAddProcedure != null)
            return;
        _ctxAddProcedure =
                createDeployMenuItem("PlsqlPackage.addProcedure");
        _ctxPreviewSqlStatements =
                createDeployMenuItem("PlsqlPackage.previewSqlStatements");
        _ctxDeletePackage =
                createDeployMenuItem("PlsqlPackage.deletePackage");
    }
}
