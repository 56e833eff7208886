/*
 * Keeps the WebLogic options of a DeployToWeblogic command in the inherited _hash, so the options
 * persist with the command's serialized HashStructure. The command reaches them only through these
 * package-private accessors, and each getter falls back to a default when its key was never
 * written.
 */
package oracle.jdeveloper.deploy.cmd.weblogic;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployToAppServerState;

public class DeployToWeblogicState extends DeployToAppServerState {

    /**
     * Keys inside the hash; renaming one makes state saved under the old name read back as its
     * default.
     */
    final static String DEPLOY_AS_SHARED_LIBRARY_KEY = "deployAsSharedLib";
    final static String DEPLOY_TO_ALL_INSTANCES_KEY = "deployToAllInstances";
    final static String DEPLOY_TO_INSTANCES_KEY = "deployToInstances";
    final static String EDIT_DEPLOYMENT_PLAN = "editDeploymentPlan";
    

    /**
     * Constructor.
     */
    public DeployToWeblogicState() {
        super();
    }
    
    /**
     * Constructor for restoring serialized state.
     * 
     * @param hash the serialized form
     */
    public DeployToWeblogicState(HashStructure hash) {
        super(hash);
    }

    /**
     * Counterpart of DeployToWeblogic.getStateClass, linking this state back to its command type.
     */
    @Override
    protected Class<? extends DeployCommand> getCommandClass() {
        return DeployToWeblogic.class;
    }

    void setDeployAsSharedLibrary(boolean flag) {
        _hash.putBoolean(DEPLOY_AS_SHARED_LIBRARY_KEY, flag);
    }
    
    boolean isDeployAsSharedLibrary() {
        return _hash.getBoolean(DEPLOY_AS_SHARED_LIBRARY_KEY, false);
    }

    void setDeployToAllInstances(boolean value) {
        _hash.putBoolean(DEPLOY_TO_ALL_INSTANCES_KEY, value);
    }
    
    boolean isDeployToAllInstances() {
        //true by default to deploy to all clustered instances
        return _hash.getBoolean(DEPLOY_TO_ALL_INSTANCES_KEY, true); 
    }
    
    void setDeployToInstances(String[] instances) {
        ListStructure liststruct =
            _hash.getOrCreateListStructure(DEPLOY_TO_INSTANCES_KEY);
        // Clearing first makes each call replace the list rather than extend it, so setting
        // {"A","B"} and then {"C"} leaves only "C"; a null array throws NullPointerException in
        // the loop.
        liststruct.clear();
        for (String s : instances)
            liststruct.add(s);
    }
    
    String[] getDeployToInstances() {
        ListStructure liststruct =
            _hash.getListStructure(DEPLOY_TO_INSTANCES_KEY);
        
        // An unset list yields an empty array, never null, so DeployToWeblogic.isReady can read
        // length without a null check.
        if (liststruct == null) {
            return new String[]{};
        }
        
        return (String[])liststruct.toArray(new String[liststruct.size()]);
    }

    void setEditDeploymentPlan(Boolean flag) {
        _hash.putBoolean(EDIT_DEPLOYMENT_PLAN, flag);
    }

    boolean isEditDeploymentPlan() {
        // Unlike the shared-library flag, which defaults to false, this flag reads as true until
        // it is set.
        return _hash.getBoolean(EDIT_DEPLOYMENT_PLAN, true);
    }
}
