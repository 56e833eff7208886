package oracle.jdevimpl.deploy.dt.wizard;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.ide.model.Element;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.dt.wizard.res.JeeBundle;

/**
 * Determines the summary tree to display in the deployment dialog
 * for application server deployments.
 *
 * This class can be extended by providers
 */
public class DeployToAppServerSummaryProvider
    extends AbstractDeploySummaryProvider {

    /**
     * Constructate an instance of this class.
     */
    public DeployToAppServerSummaryProvider() {
        super();
    }


    @Override
    protected boolean
    shouldCreateFor(Element element,
                    ToolkitContext context,
                    Class classOrIntf) {

        // Only application-server deploy commands get this summary, so the cast in buildSummary
        // can rely on this check.
        return element instanceof DeployToAppServer;
    }

    @Override
    protected TreeNode
    buildSummary(DeployCommand cmd,
                 TraversableContext tc) {

        // With assertions disabled, a command of another type fails at the cast below with a
        // ClassCastException.
        assert cmd instanceof DeployToAppServer;

        DeployToAppServer asCmd = (DeployToAppServer) cmd;

        return this.createRootNode(asCmd, tc);
    }


    /**
     * Creates the root node for the summary.  Subclasses may
     * override.
     *
     * @param cmd The deploy command to display details about.
     * @param tc The traversable context.
     * @return The newly-created root node.
     */
    protected TreeNode
    createRootNode(DeployToAppServer cmd,
                   TraversableContext tc) {

        DefaultMutableTreeNode root =
            new DefaultMutableTreeNode(this._s("DEPLOY_SUMMARY_APPSERVER_NODE_TITLE"));

        this.createRemoteTargetDetails(root, cmd, tc);

        return root;
    }

    /**
     * Adds the nodes containing details about the remote target to
     * deploy to.  Subclasses may override to customize the display.
     *
     * @param root The root node.
     * @param cmd The deploy command.
     * @param tc The traversable context.
     */
    protected void
    createRemoteTargetDetails(DefaultMutableTreeNode root,
                              DeployToAppServer cmd,
                              TraversableContext tc) {

        AppServer server = cmd.getAppServer();

        // With no server chosen yet there are no server details to show, so a single placeholder
        // node is added instead.
        if ( server == null ) {

            root.add(node(this._s("DEPLOY_SUMMARY_APPSERVER_TARGET_NOT_SELECTED")));

            return;
        }

        // The resource value is a format pattern that takes the server name as its one argument.
        String label = String.format(this._s("DEPLOY_SUMMARY_APPSERVER_SERVER_NAME"), server.getName());

        root.add(node(label));

        // The platform is read without a null check, so a selected server is expected to report
        // one. The platform node always follows the name node.
        label = String.format(this._s("DEPLOY_SUMMARY_APPSERVER_SERVER_PLATFORM"),
                              server.getPlatform().toString());

        root.add(node(label));
    }



    private String
    _s(String key) {

        // Every label and pattern in this summary is looked up in JeeBundle by key.
        return JeeBundle.get(key);
    }
}
