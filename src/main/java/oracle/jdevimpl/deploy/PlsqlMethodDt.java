/*
 * Adds three context-menu commands (edit method signature, preview SQL statement, delete) when the
 * selected deployment node is a top-level or packaged function or procedure. The menu items are
 * created once, on first use. handleEvent tells the commands apart by the stored items' ids. It
 * then opens the signature dialog, asks StoredProcHandler for a preview, or invokes the IDE's
 * delete-node command. The default action also opens the signature dialog. The menu item fields
 * are set only by menuWillShow, so handleEvent and update rely on a context menu for such a node
 * having been shown first.
 */
package oracle.jdevimpl.deploy;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.JDeveloperMenuConstants;
import oracle.jdeveloper.deploy.dt.DeployDesignTime;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.sp.MethodSignature;
import oracle.jdeveloper.deploy.sp.PlsqlMethod;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedFunction;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedProcedure;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelFunction;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelProcedure;
import oracle.jdevimpl.deploy.res.SpArb;
import oracle.jdevimpl.deploy.sp.MethodSignaturePanel;

class PlsqlMethodDt extends DeployDesignTime
    implements Controller, ContextMenuListener {
    protected String getDefaultCommand() {
        return null;
    }

    /**
     * Maps the three command names used in maybeInitializeContextMenuItems to resource labels. Any
     * other name yields null.
     */
    protected String getLabelForCommand(String commandName) {
        // Command names are compared by value with the same literals
        // used to create the menu items.
        if ("PlsqlMethod.editMethodSignature".equals(commandName))
            return SpArb.getString(3);
        else if ("PlsqlMethod.previewSqlStatement".equals(commandName))
            return SpArb.getString(5);
        else if ("PlsqlMethod.delete".equals(commandName))
            return oracle.jdeveloper.deploy.res.DeployArb.getString(44);
        return null;
    }

    protected IdeAction createIdeAction(String commandName, String label) {
        return Deployment.createIdeAction(commandName, label, this);
    }
    /**
     * These are created together on the first qualifying menuWillShow and reused afterwards; they
     * are null before that.
     */
    private DeployMenuItem _ctxEditMethodSignature;
    private DeployMenuItem _ctxPreviewSqlStatement;
    private DeployMenuItem _ctxDelete;

    public void menuWillShow(ContextMenu popup) {
        Object data = unwrapData(popup);
        // Only the four concrete method kinds get the menu. For anything else, neither the
        // superclass hook nor item creation runs.
        if (!(data instanceof PlsqlPackagedFunction ||
            data instanceof PlsqlPackagedProcedure ||
            data instanceof PlsqlTopLevelFunction ||
            data instanceof PlsqlTopLevelProcedure))
            return;
        super.menuWillShow(popup);
        // The items must exist before they are added below.
        maybeInitializeContextMenuItems();
        popup.add(_ctxEditMethodSignature.menuItem,
            JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
        popup.add(_ctxPreviewSqlStatement.menuItem,
            JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
        popup.add(_ctxDelete.menuItem,
            JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
    }

    /**
     * This accepts any PlsqlMethod, a wider test than the one in menuWillShow. It returns true to
     * mark the action as handled and false for any other data.
     */
    public boolean handleDefaultAction(Context context) {
        Object data = unwrapData(context);
        if (data instanceof PlsqlMethod) {
            PlsqlMethod plsqlMethod = (PlsqlMethod)data;
            MethodSignature methodSignature =
                plsqlMethod.getMethodSignature();
            MethodSignaturePanel.showDialog(Ide.getMainWindow(),
                methodSignature);
            return true;
        }
        return false;
    }

    public boolean handleEvent(IdeAction action, Context context) {
        Object data = unwrapData(context);
        if (!(data instanceof PlsqlMethod))
            return false;
        PlsqlMethod plsqlMethod = (PlsqlMethod)data;
        int cmdId = action.getCommandId();
        // Commands are told apart by the numeric id of each stored menu item, so the items must
        // already exist.
        if (cmdId == _ctxEditMethodSignature.id) {
            MethodSignature methodSignature =
                plsqlMethod.getMethodSignature();
            MethodSignaturePanel.showDialog(Ide.getMainWindow(),
                methodSignature);
            return true;
        } else if (cmdId == _ctxPreviewSqlStatement.id) {
            StoredProcHandler.doPreviewPlsqlMethod(plsqlMethod);
            return true;
        } else if (cmdId == _ctxDelete.id) {
            // Deletion is passed by command class name to the IDE's generic node delete. The same
            // context is used, so it acts on the same selection.
            CommonHandler.invokeCommand("oracle.ide.cmd.DeleteTNodeCommand",
                context);
            return true;
        }
        return false;
    }

    public boolean update(IdeAction action, Context context) {
        // Compares by identity with the stored actions. These three are always enabled whatever
        // the context; any other action is left unclaimed by returning false.
        if (action == _ctxEditMethodSignature.action ||
            action == _ctxPreviewSqlStatement.action ||
            action == _ctxDelete.action) {
            action.setEnabled(true);
            return true;
        }
        return false;
    }

    private void maybeInitializeContextMenuItems() {
        // The first field serves as the flag for all three, since they are always assigned
        // together.
        if (_ctxEditMethodSignature != null)
            return;
        _ctxEditMethodSignature =
                createDeployMenuItem("PlsqlMethod.editMethodSignature");
        _ctxPreviewSqlStatement =
                createDeployMenuItem("PlsqlMethod.previewSqlStatement");
        _ctxDelete =
                createDeployMenuItem("PlsqlMethod.delete");
    }
}
