/*
 * Opens the embedded OC4J configuration editor dialog for a workspace and project. The config
 * admin's changes are committed when the dialog is confirmed and rolled back otherwise. While the
 * server is running, the user must first accept a warning, and the running starter's workspace and
 * project are used instead of the active ones. doit(TraversableContext) stores the context the
 * editor is built with; plain doit uses whatever was stored last, null if none.
 */
package oracle.jdevimpl.runner.oc4j;

import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.dt.J2eeDeployment;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdevimpl.xml.oc4j.EmbeddedOc4jEditor;

public class EmbeddedServerAdminCommand extends Command
{
    static final String ID = "embedded-server-admin-ui";
    static final int CMD = Ide.findOrCreateCmdID(ID);
    
    public EmbeddedServerAdminCommand()
    {
        super(CMD, 1);
    }

    public int doit() throws Exception
    {
        Workspace workspace;
        Project project;
        if (Oc4jWorkspaceConfig.isServerRunning())
        {
            // Declining the warning returns 1, the same value as a cancelled dialog, without
            // creating or changing any configuration.
            if (!userAcceptsWarning())
                return 1;
            Oc4jStarter curStarter = Oc4jStarter._curStarter;
            workspace = curStarter.getWorkspace();
            project = curStarter.getProject();        
        }
        else
        {
            workspace = Ide.getActiveWorkspace();
            project = Ide.getActiveProject();
        }
        Oc4jWorkspaceConfig workspaceConfig =
            new Oc4jWorkspaceConfig(workspace, project);
        workspaceConfig.configureAll();
        URL workspaceURL;
        URL workspaceXmlURL;
        // With no workspace, both URLs passed to the editor are null.
        if (workspace != null)
        {
            workspaceURL = workspace.getURL();
            workspaceXmlURL = Oc4jWorkspaceConfig.getWorkspaceXmlURL(workspaceURL);
        }
        else
            workspaceURL = workspaceXmlURL = null;
        // The admin is created with a null print writer.
        Oc4jConfigAdmin admin = J2eeDeployment.newOc4jConfigAdmin(null);
        EmbeddedOc4jEditor editor =
            new EmbeddedOc4jEditor(_tc, admin, workspace, project, workspaceURL,
                                   workspaceXmlURL);
        // Returns 0 after committing and 1 after rolling back.
        if (editor.showDialog())
        {
            admin.commitChanges();
            return 0;
        }
        else
        {
            admin.rollbackChanges();
            return 1;
        }       
    }

    public int doit(TraversableContext tc) throws Exception
    {
        _tc = tc;
        return doit();
    }
    
    private static boolean userAcceptsWarning()
    {
        return MessageDialog.confirm(null,
                    RunMgrArb.getString(103),
                    RunMgrArb.getString(104), null);
    }

    private TraversableContext _tc = null;
}
