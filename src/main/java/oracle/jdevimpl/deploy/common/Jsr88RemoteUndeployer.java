package oracle.jdevimpl.deploy.common;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.JeeDeployUtil;

/**
 * Undeploys the module IDs stored in the deploy shell. It skips the name, target and installed-app
 * lookups that the parent does in prepareImpl.
 */
public class Jsr88RemoteUndeployer extends Jsr88RemoteDeployer
{
    public Jsr88RemoteUndeployer(int deploySequence, DeployShell shell)
    {
        super(deploySequence, shell);
    } 

    public Jsr88RemoteUndeployer(int deploySequence, DeployShell shell, boolean hl)
    {
        super(deploySequence, shell, hl);
    }
    
    
    /**
     * Using an array of TargetModuleIDs, collect all the Target objects and put them in an array.
     * 
     * @param targetModuleIDs to search through
     * @return an array containing all the unique Target objects in the TargetModuleIDs
     */
    private Target[] getTargetsFromModuleIDs(TargetModuleID[] targetModuleIDs)
    {
        List<Target> targetList = new ArrayList<Target>();
        
        for (TargetModuleID app : targetModuleIDs)
        {
            Target target = app.getTarget();
            if (!targetList.contains(target))
            {
                targetList.add(target);
            }
        }
        return targetList.toArray(new Target[0]);
    }
    
    /**
     * Filters the given TargetModuleIDs for only those whose target corresponds
     * by name to one of the selected targets.
     * 
     * @param selectedTargets: array of targets selected by user
     * @param targetModuleIDs: array of targetModuleIDs to filter through
     * @return TargetModuleIDs in the targetModuleIDs array that made it through the filter
     */
    private TargetModuleID[] filterForSelectedTargets(Target[] selectedTargets, TargetModuleID[] targetModuleIDs)
    {
        
        List<TargetModuleID> selectedModuleIds = new ArrayList<TargetModuleID>();
        for (Target target : selectedTargets)
        {
            for (TargetModuleID app : targetModuleIDs)
            {
                if (app.getTarget().getName().equals(target.getName()) 
                        && !selectedModuleIds.contains(app))
                {
                    selectedModuleIds.add(app);
                }
            }
        }
        
        return selectedModuleIds.toArray(new TargetModuleID[0]);
    }

    @Override
    protected void prepareImpl(int deploySequenceId, DeployShell dsh)
      throws DeployException
    {         
        // Set before initializeHelper so the helper already has the headless mode when it is
        // initialized.
        this.getHelper().setHeadless(isHeadless());
        
        setAppServer(dsh);        
        
        try
        {               
            initializeHelper(dsh);                                      
        }
        catch (Exception e)
        {
            if (e instanceof DeployException) 
            {
                throw (DeployException)e;
            }
            else
            {
              throw new DeployException(e);
            }
        }                   
    }
    
    @Override
    public void deployImpl(int deploySequence, DeployShell dsh)
        throws DeployException
    {              
        // The IDs are read through JeeDeployUtil, the same utility the deployer uses to store the
        // IDs of modules it deployed.
        TargetModuleID[] targetModuleIds = getTargetModuleIDs(dsh);
        
        // Fails before the helper is used. On this path cleanup is not called.
        if (targetModuleIds == null || targetModuleIds.length == 0)
        {
            throw new DeployException("No targets selected for undeployment");
        }

            try
            {
                getHelper().undeployApplications(targetModuleIds, null);
            }
            finally
            {
                this.getHelper().cleanup();
            }        
    }
    
    /**
     * Subclasses can override this to supply the modules to undeploy from somewhere other than the
     * shell.
     */
    protected TargetModuleID[] getTargetModuleIDs(DeployShell dsh) throws DeployException 
    {
        return JeeDeployUtil.getTargetModuleIDs(dsh); 
    }

}
