/*
 * Runs the undeploy command for AppDeploymentFolder nodes in the server navigator. update enables
 * the command only when exactly one node is selected. handleEvent asks for confirmation and then
 * calls doUndeploy. doUndeploy resolves the node's application server from its connection ID, sets
 * that server's platform on the context and on JeeDeployment, and queues a progress task on the
 * status bar. The task runs the remote undeploy sequence through a deploy shell, then resyncs the
 * parent server context and fires a released event for the application.
 */
package oracle.jdevimpl.deploy.asnav.weblogic;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ProgressTrackedTask;
import oracle.ide.controls.ProgressTracker;
import oracle.ide.controls.StatusBar;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder;
import oracle.jdeveloper.deploy.DefaultDeployShellFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.deploy.asnav.NavigatorConstants;
import oracle.jdevimpl.deploy.asnav.res.AsNavArb;
import oracle.rc.asadapter.connection.ConnectionException;
import oracle.rc.asadapter.connection.StructureChangeEvent;
import oracle.rc.asadapter.context.MutableAppServerContext;
import oracle.rc.asadapter.context.spi.DefaultMutableAppServerContext;
import oracle.rc.asadapter.weblogic.mgmt.AppDeployment;

class Controller implements oracle.ide.controller.Controller, NavigatorConstants 
{
  public Controller()
  {
  }

  /**
   * Returns true whenever the element is an AppDeploymentFolder, even for other commands, so it
   * claims all such events. For any other element it returns false, leaving the event to other
   * controllers.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    if (context.getElement() instanceof AppDeploymentFolder)
    {
      Integer cmdId = Ide.findCmdID(UNDEPLOY_MODULE_CMD);
      if (action.getCommandId() == cmdId)
      {
        if (MessageDialog.confirm(Ide.getMainWindow(),
                                  AsNavArb.getString(AsNavArb.CONFIRM_UNDEPLOY_DIALOG_TEXT), 
                                  AsNavArb.getString(AsNavArb.CONFIRM_UNDEPLOY_DIALOG_TITLE), ""))
          doUndeploy(context);
      }
      return true;
    }
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    if (context.getElement() instanceof AppDeploymentFolder)
    {
      Integer cmdId = Ide.findCmdID(UNDEPLOY_MODULE_CMD);
      if (action.getCommandId() == cmdId)
      {
        // The command is enabled only for a single selection. For example, selecting two
        // deployment nodes disables it.
        action.setEnabled((context.getSelection().length == 1));
      }
      return true;
    }
    return false;
  }

  private void doUndeploy(Context context)
  {
    final AppDeploymentFolder node = (AppDeploymentFolder)context.getElement();
    AppDeployment deployedApp = node.getAppDeployment();
    // Expects the deployed application to be a DefaultMutableAppServerContext, since only that
    // type carries the connection ID.
    DefaultMutableAppServerContext impl = (DefaultMutableAppServerContext)deployedApp;
    String connectionId = impl.getConnectionId();
    try
    {
      AppServerManager mgr = AppServerManager.getInstance();
      AppServer appServer = mgr.getAppServer(connectionId);
      // The platform is set on both the context and JeeDeployment before any task runs, because
      // the deploy shell is later created from this same context.
      DeployUtil.setPlatform(context,  appServer.getPlatform());
      JeeDeployment jee = JeeDeployment.getInstance (context);
      jee.setAppServer(appServer);
      jee.setPlatform(appServer.getPlatform());
    }
    catch (ConnectionException ce)
    {
      // If the server cannot be resolved, an error dialog is shown and no undeploy task is queued.
      MessageDialog.error(Ide.getMainWindow(),
          "Cannot determine Application Server",
          "AppServer Error", "");
      return;
    }

    // Final copies are made so the anonymous task can capture them.
    final Context undeployContext = context;
    final AppDeployment deployedApp_ = deployedApp;
    ProgressTrackedTask ptt =
        new ProgressTrackedTask()
    {
        // The task has no measurable progress, so the minimum, maximum and current values are all
        // reported as zero.
        @Override
        public boolean isIndeterminate()
        {
          return true;
        }

        @Override
        public int getCurrentValue()
        {
          return 0;
        }

        @Override
        public int getMinimum()
        {
          return 0;
        }

        @Override
        public int getMaximum()
        {
          return 0;
        }

        @Override
        public String getCurrentText()
        {
          return "Undeploying " + node.getShortLabel();
        }


        @Override
        public String getTaskDescription()
        {
          return getCurrentText();
        }

        public void run(){
          try
          {

            DeployShell shell =
                 DefaultDeployShellFactory.getInstance().create(
                    0, undeployContext, null);
            // Suppresses the shell's start and finish messages; a single info line is logged in
            // their place.
            shell.put("suppressDeploymentStartFinishMessage", Boolean.TRUE);
            shell.getLogger().info(getCurrentText());
            DeploymentManager.deploy(
                JeeDeploymentConstants.REMOTE_UNDEPLOY_SEQUENCE, shell);

            // Resync context
            MutableAppServerContext ctx =
                deployedApp_.getParentContext();
            ctx.resync();
            ctx.fireStructureChanged(new StructureChangeEvent(ctx,
                StructureChangeEvent.EVENT_OBJECT_RELEASED,
                deployedApp_));
          }
          catch (final DeployException de)
          {
            // The error dialog is posted to the Swing event thread, where Swing UI work must run.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                  MessageDialog.error(Ide.getMainWindow(),
                                      "Could not undeploy\n\n" +  de.getMessage(),
                                      "AppServer Error", "");
                }
            });
          }
          catch (Exception ex)
          {
            // Any non-deployment failure goes to FeedbackManager instead of a dialog.
            FeedbackManager.reportException(ex);
          }

        }
    };

    StatusBar sb = Ide.getStatusBar();
    ProgressTracker pt = sb.getProgressTracker();
    // The task is handed to the status bar's progress tracker, and doUndeploy returns without
    // waiting for it.
    pt.addTask(ptt);
  }

}
