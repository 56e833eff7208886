package oracle.jdeveloper.deploy.cmd.weblogic;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.shell.weblogic.WeblogicDeployment;

/**
 * A Java EE deploy command used to publish a deployment artifact to an application servers
 * <pre>
 *   Oracle Weblogic Server
 * </pre>
 * <p>
 * This class can be serialized as a {@link oracle.javatools.data.HashStructure} using the
 * {@link #DeployToWeblogic(oracle.javatools.data.HashStructure)} constructor.
 * Likewise, properties of this command can also be stored via {@link HashStructure}.
 * <p>
 * To deploy an application into Weblogic you would do something like:
 * 
 * <pre>
 *   DeployToWeblogic dcmd = new DeployToWeblogic();
 *   dcmd.setAppServer(server);
 *   
 *   // optional properties
 *   dcmd.setDeployAsSharedLibrary(true); // or false
 *   dcmd.setDeployToAllInstances(false);
 *   dcmd.setDeployToInstances(new String[] { "Node1", "Node2" });
 * </pre>
 * 
 */
public class DeployToWeblogic extends DeployToAppServer {
    /**
     * Constructor.
     */
    public DeployToWeblogic() {
        super();
    }

    /**
     * Constructor for restoring a serialized command.
     *
     * @param hash the serialized form
     */
    public DeployToWeblogic(HashStructure hash) {
        super(hash);
    }

    /**
     * Constructor for shallow-copying a partially-constructed command.
     *
     * @param cmd the copied command
     */
    public DeployToWeblogic(DeployToAppServer cmd) {
        // Only the context and app server carry over; the Weblogic settings start at their
        // defaults (all instances, not a shared library, edit plan on).
        super();

        // shallow copy
        setContext(cmd.getContext());
        setAppServer(cmd.getAppServer());
    }

    @Override
    protected DeployToWeblogicState state() {
        // This cast holds because getStateClass names DeployToWeblogicState as the state type.
        return (DeployToWeblogicState)super.state();
    }

    @Override
    protected Class<? extends DeployCommandState> getStateClass() {
        return DeployToWeblogicState.class;
    }

    /**
     * Set whether the deployment should be done as a shared library. Default is false.
     * @param flag true or false
     */
    public void setDeployAsSharedLibrary(boolean flag) {
        state().setDeployAsSharedLibrary(flag);
    }

    /**
     * Is this deployment marked to be deployed as a shared library? Default is false.
     * @return true or false
     */
    public boolean isDeployAsSharedLibrary() {
        return state().isDeployAsSharedLibrary();
    }

    /**
     * Set whether the deployment should be done to all clustered instances 
     * @param value to deploy to all cluster instances
     */
    public void setDeployToAllInstances(boolean value) {
        state().setDeployToAllInstances(value);
    }

    /**
     * Set deploy to instances
     * @param servers a array representing target servers
     */
    public void setDeployToInstances(String[] servers) {
        state().setDeployToInstances(servers);
    }

    /**
     * @return a string array of all servers to deploy
     */
    public String[] getDeployToInstances() {
        return state().getDeployToInstances();
    }

    /**
     * Returns true if deploy to all clustered instances
     * @return true or false
     */
    public boolean isDeployToAllInstances() {
        return state().isDeployToAllInstances();
    }

    /**
     * Set in order to support the popup dialog to edit environment plan
     * @param flag to show the dialog
     * 
     * @deprecated 
     */
    @Deprecated
    public void setEditDeploymentPlan(Boolean flag) {
        state().setEditDeploymentPlan(flag);
    }

    /**
     * If set to show the popup dialog
     * @deprecated 
     */
    @Deprecated
    public boolean isEditDeploymentPlan() {
        return state().isEditDeploymentPlan();
    }

    /**
     * Transfers command state to the deployment.
     *
     * @param state the deployment
     */
    @Override
    protected void prepare(DeployShell state) {
        // The base command transfers its state first, so the Weblogic settings below are applied
        // on top of it.
        super.prepare(state);

        WeblogicDeployment wdeploy = WeblogicDeployment.getInstance(state);
        wdeploy.setDeployToAllInstances(isDeployToAllInstances());
        // The instance list is read only when deployment to all instances has been turned off.
        if (!isDeployToAllInstances()) {
            String[] instances = getDeployToInstances();
            // isReady refuses that case with an empty list. This assert only runs when assertions
            // are enabled.
            assert instances != null && instances.length > 0;
            
            wdeploy.setDeployToInstances(instances);
        }
        wdeploy.setDeployAsSharedLibrary(isDeployAsSharedLibrary());
        // This defaults to true when it was never set, so the plan-edit flag is passed on even if
        // no caller touched it.
        wdeploy.setEditDeploymentPlan(isEditDeploymentPlan());
    }

    @Override
    protected boolean isReady() {
        if (super.isReady())
        {
            // When not deploying to all instances, at least one named instance is required.
            // getDeployToInstances never returns null, so this cannot throw.
            return isDeployToAllInstances() || (getDeployToInstances().length > 0);
        }
        return false;
    }
}
