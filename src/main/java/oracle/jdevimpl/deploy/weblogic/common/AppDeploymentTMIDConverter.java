/*
 * Resolves the application deployments selected in the IDE into JSR-88 TargetModuleIDs during the
 * prepare phase and stores them on the DeployShell; the deploy phase does nothing. getTMIDs opens
 * the JSR-88 and server MBean presentations of the target server's connection. It matches each
 * selected AppDeploymentFolder to a domain app deployment or library by application identifier,
 * then asks the WebLogic deployment manager for that deployment's modules. Both presentations are
 * released whenever they were obtained, even on failure.
 */
package oracle.jdevimpl.deploy.weblogic.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.TargetModuleID;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.ConnectionException;
import oracle.rc.asadapter.connection.Presentation;
import oracle.rc.asadapter.weblogic.connection.WeblogicPresentationType;
import oracle.rc.asadapter.weblogic.mbean.WeblogicServerMBeanModel;

import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.DomainMBean;

public class AppDeploymentTMIDConverter extends AbstractDeployer {

    /**
     * deployShell is not kept; prepareImpl receives it again.
     */
    AppDeploymentTMIDConverter(final int deploySequenceId,
                               final DeployShell deployShell) {
        super(deploySequenceId);
    }

    @Override
    protected void prepareImpl(final int deploySequenceId,
                               final DeployShell deployShell) throws DeployException {
        Context ctx = deployShell.getContext();

        // Determine the target modules of the selection and save their IDs
        deployShell.getLogger().log(Level.INFO, "Determining Target Modules...");
        TargetModuleID[] tmids = getTMIDs(ctx.getSelection(), deployShell);
        // Null means an empty selection; an empty array means no AppDeploymentFolder was selected
        // or the server reported no modules. Either case stops the deployment here instead of
        // storing nothing.
        if (tmids == null || tmids.length == 0)
            throw new DeployException("Cannot find target modules. Check deployments.");
        // Saving the IDs on the shell is this deployer's only output.
        JeeDeployUtil.setTargetModuleIDs(deployShell, tmids);
    }

  /**
   * Empty because all work happens in prepareImpl.
   */
  @Override
  protected void deployImpl(final int deploySequenceId, final DeployShell deployShell) {
  }

    /**
     * Returns null for an empty selection, otherwise the modules of each AppDeploymentFolder in
     * selection order; other element types are skipped. It throws if a folder's application is
     * unknown to the server or the connection fails.
     */
    TargetModuleID[] getTMIDs(Element[] elements, DeployShell deployShell)
            throws DeployException {
        if (elements.length == 0)
            return null;

        ArrayList<TargetModuleID> retTMIDs = new ArrayList<TargetModuleID>();

        AppServer as = JeeDeployUtil.getDeployTarget(deployShell);

        /*
         Get the mgr from the connection
         */
        AppServerConnection conn = null;
        // Declared outside the try so the finally block can release whichever presentations were
        // obtained before a failure.
        Presentation<DeploymentManager> depPres = null;
        Presentation<WeblogicServerMBeanModel> modelPres = null;
        try {

            conn = as.getConnection();
            depPres =
                    conn.getPresentation(WeblogicPresentationType.JSR88);
            modelPres =
                    conn.getPresentation(WeblogicPresentationType.SERVER_MBEAN_MODEL);
            WeblogicServerMBeanModel model = modelPres.get();
            /*
            Collect the deployments and libraries of the domain
             */
            DomainMBean domain = model.getDomainRuntimeService().getDomainConfiguration();
            // Libraries are searched too, so a library node resolves like an application; app
            // deployments come first, so on an identifier clash the app deployment wins.
            ArrayList<AppDeploymentMBean> deployments = new ArrayList<AppDeploymentMBean>();
            Collections.addAll(deployments, domain.getAppDeployments());
            Collections.addAll(deployments, domain.getLibraries());

            for (Element element : elements) {
                if (element instanceof AppDeploymentFolder) {
                    AppDeploymentFolder depf = (AppDeploymentFolder)element;
                    /*
                    Locate the deployment in the MBean using its key
                     */
                    String appId =
                        depf.getAppDeployment().getApplicationIdentifier();
                    AppDeploymentMBean selected = null;
                    for (AppDeploymentMBean mbean : deployments) {
                        // Takes the first match; appId is the receiver, so the selected node must
                        // have a non-null identifier.
                        if (appId.equals(mbean.getApplicationIdentifier())) {
                            selected = mbean;
                            break;
                        }
                    }

                    // One unknown application aborts the whole selection, and IDs already
                    // collected are dropped.
                    if (selected == null) {
                        deployShell.getLogger().severe(appId + " not found on server");
                        throw new DeployException("Unable to determine Target Modules");
                    }
                    /*
                    Now make the TargetModuleIDs using the WL mgr
                    */
                    WebLogicDeploymentManager mgr =
                        (WebLogicDeploymentManager)depPres.get();
                    // All modules of the matched deployment are appended in the order the manager
                    // returns them.
                    TargetModuleID[] tmids = mgr.getModules(selected);
                    Collections.addAll(retTMIDs, tmids);
                }
            }
        } catch (ConnectionException e) {
            // Only ConnectionException is wrapped here; a DeployException from above passes
            // through unchanged, and the finally block still runs.
            deployShell.getLogger().severe("Server communcation error");
            throw new DeployException(e);

        } finally {
            // conn is non-null whenever either presentation is set, since both come from it.
            if (depPres != null)
                conn.releasePresentation(depPres);
            if (modelPres != null)
                conn.releasePresentation(modelPres);
        }
        // Example: two folders whose deployments report 1 and 2 modules give a 3-element array.
        return retTMIDs.toArray(new TargetModuleID[retTMIDs.size()]);
    }

}
