/*
 * Adds WebLogic rows to the deployment summary tree. After the superclass adds the common
 * remote-target rows, three more rows are appended from the command's overwrite-modules,
 * deploy-to-all-instances and shared-library flags. Each row is formatted from a bundle pattern
 * with a yes or no word. The provider applies only when the element is a DeployToWeblogic, which
 * the cast in createRemoteTargetDetails relies on.
 */
package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.cmd.weblogic.DeployToWeblogic;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;
import oracle.jdevimpl.deploy.dt.wizard.DeployToAppServerSummaryProvider;
import oracle.jdevimpl.deploy.dt.wizard.res.JeeBundle;

/**
 * Add custom rows into the Deployment Summary Wizard Panel.
 *
 */
public class DeployToWeblogicSummaryProvider
  extends DeployToAppServerSummaryProvider {

  private String _s(String key) {
    return JeeBundle.get(key);
  }

  protected void createRemoteTargetDetails(DefaultMutableTreeNode root,
      DeployToAppServer command, TraversableContext tc) {
    // The superclass runs first, so the common rows stay above the WebLogic rows in root.
    super.createRemoteTargetDetails(root, command, tc);
    DeployToWeblogic wlCommand = (DeployToWeblogic) command;
    // overwrite existing modules
    boolean isOverwrite = wlCommand.isOverwriteExistingModules();
    String label = String.format(_s("WLDEPLOY_SUMMARY_OVERWRITE_MODULES"),
        isOverwrite ?
            _s("WLDEPLOY_SUMMARY_YES") : _s("WLDEPLOY_SUMMARY_NO"));
    root.add(node(label));
    // deploy to all instances
    boolean deployToAll = wlCommand.isDeployToAllInstances();
    label = String.format(_s("WLDEPLOY_SUMMARY_DEPLOY_ALL_INSTANCES"),
        deployToAll ?
            _s("WLDEPLOY_SUMMARY_YES") : _s("WLDEPLOY_SUMMARY_NO"));
    DefaultMutableTreeNode instanceNode = node(label);
    // Instance names become children only when deployToAll is false. For example, with deployToAll
    // false and instances a and b the row gets two children; with it true none are added, even if
    // the list is non-empty.
    if (!deployToAll) {
      for (String s : wlCommand.getDeployToInstances()) {
        instanceNode.add(node(s));
      }
    }
    root.add(instanceNode);
    // is shared lib
    boolean sharedLib = wlCommand.isDeployAsSharedLibrary();
    label = String.format(_s("WLDEPLOY_SUMMARY_IS_SHARED_LIBRARY"),
        sharedLib ?
            _s("WLDEPLOY_SUMMARY_YES") : _s("WLDEPLOY_SUMMARY_NO"));
    root.add(node(label));
  }

  protected boolean shouldCreateFor(Element element, ToolkitContext context,
      Class classOrIntf) {
    return element instanceof DeployToWeblogic;
  }
}
