/*
 * Deploys a packaged JEE profile to a remote application server through a JSR-88 deployment
 * helper, which must be supplied with setHelper before use. prepareImpl runs first: it resolves
 * the profile, app server, application name and targets, and finds copies already installed under
 * that name. deployImpl then locates the archive and builds and edits the deployment
 * configuration. If the plan renames the application, doDeploymentAction searches for installed
 * copies again under the new name. It then undeploys and redistributes, redeploys, or makes a
 * fresh deployment, and logs the web URLs of the resulting modules.
 */
package oracle.jdevimpl.deploy.common;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.jar.LibraryArchiveProfile;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.J2eeUtil;
import oracle.jdevimpl.deploy.JeeDeployable;
import oracle.jdevimpl.deploy.res.Jsr88Arb;

/**
 * Base class for remote deployment shells utilizing JSR-88
 */
public class Jsr88RemoteDeployer extends RemoteDeployer
{
  private boolean _headless = false;
  /**
   * Set by setAppServer during prepareImpl and handed to the helper for configuration editing and
   * additional processing.
   */
  private AppServer _appserver = null;
  /**
   * Starts null; setHelper must be called before prepareImpl or deployImpl, since both dereference
   * it without a check.
   */
  private Jsr88DeploymentHelper _helper = null;
  private Target[] _selectedTargets = null;
  /**
   * Shared between phases: filled in prepareImpl, possibly refreshed in doDeploymentAction after a
   * rename, and used to choose between new deployment and redeployment.
   */
  private TargetModuleID[] _existingApps = null;
  /**
   * Starts as the profile's name or its default and is replaced by the name read from the edited
   * deployment plan when they differ.
   */
  private String _applicationName = null;
  private JeeDeployable _profile = null;
  private boolean _alreadyWarnedForRedeploy = false;
  /**
   * Set only in deployImpl when the plan changes the name; it makes doDeploymentAction repeat the
   * search for installed applications.
   */
  private boolean _applicationNameModifiedByUser = false;
  public static final int SELECT_FIRST_TARGET = 0;
  public static final int SELECT_ALL_TARGETS = 1;

  /**
   * The shell argument is not used here, and the inherited connection default is null, so
   * getConnectionDefault returns null unless a subclass overrides it.
   */
  public Jsr88RemoteDeployer(int deploySequence, DeployShell shell)
  {
      super(deploySequence, null);
  }

  /**
   * The headless flag is only stored; subclasses read it through isHeadless, for example to
   * configure the helper.
   */
  public Jsr88RemoteDeployer(int deploySequence, DeployShell shell, boolean hl)
  {
    this(deploySequence, shell);
    _headless = hl;
  }

  protected void initializeHelper(DeployShell shell) throws DeployException
  {
      _helper.initialize(shell);
  }
  
  /**
   * Tries four sources in order and stops at the first non-null one: the shell's "ApplicationURL"
   * entry, the deployment module's URL, then the EAR URL or jar URL according to the profile type.
   * Returns null if all four fail.
   */
  private URL getApplicationURL(DeployShell shell, JeeDeployable profile)
  {
     URL applicationURL = (URL)shell.get("ApplicationURL");
     
     if (applicationURL == null)
     {
        DeploymentModule module = DeployUtil.getDeploymentModule(shell, (Profile)profile);
        if (module != null)
        {
           applicationURL = module.getURL();
        }
     }
     
     if (applicationURL == null && (profile instanceof EarProfile))
     {
        applicationURL = ((EarProfile)profile).getEarURL();
     }
     
     if (applicationURL == null && (profile instanceof ArchiveProfile))
     {
        applicationURL = ((ArchiveProfile)profile).getJarURL();
     }
     
     return applicationURL;
  }
    
    /**
     * Fails with a localized DeployException when the deployment has no app server, so later steps
     * can rely on _appserver being non-null.
     */
    protected void setAppServer(DeployShell dsh) throws DeployException
    {

        _appserver = JeeDeployment.getInstance(dsh).getAppServer();
        if (_appserver == null)
        {
            throw new DeployException(Jsr88Arb.getString(38));
        }        
    }
    
    /**
     * Chooses the module type used to look up installed applications. WAR profiles map to WAR,
     * connectors to RAR, and EJB, client and unrecognized profiles to EAR. Library archives map to
     * null because they are packed into an EAR rather than deployed alone.
     */
    private ModuleType getModuleTypeFromProfile(JeeDeployable profile)
    {        
      if (profile instanceof WarProfile)
      {
          return ModuleType.WAR; 
      }
      else if (profile instanceof EjbProfile)
      {
          return ModuleType.EAR; //EjbProfile packages are deployed as EARs
      }
      else if (profile instanceof ClientProfile)
      { //deployed to the server side as EARs
          return ModuleType.EAR;
      }
      else if (profile instanceof ConnectorProfile)
      {
          return ModuleType.RAR;
      }
      else if (profile instanceof LibraryArchiveProfile)
      {
          return null; //libraries would be added to an EAR, not deployed as an application
      }

      return ModuleType.EAR; //if a module type could not be determined, assume EAR
    }
 
    /**
     * The steps run in a fixed order: the helper must be initialized before targets and installed
     * applications can be queried. When a module of the same name is already installed and the
     * deployment does not allow overwriting, it fails here, before any archive work. Other
     * exceptions are wrapped in a DeployException.
     */
    protected void prepareImpl(int deploySequenceId, DeployShell dsh)
      throws DeployException
    {         
        _profile = (JeeDeployable)DeployUtil.getProfile(dsh);
        
        setAppServer(dsh);        
        
        try
        {               
            initializeHelper(dsh);                      
            _applicationName = J2eeUtil.getOrDefaultAppName(_profile);
            _selectedTargets = _helper.selectDeploymentTargets(dsh);
            
            //find existing applications that match the application name for possible undeploy/redeploy
            dsh.getLogger().info(Jsr88Arb.getString(56)); 
            _existingApps = _helper.getInstalledApplications(_selectedTargets, getModuleTypeFromProfile(_profile), _applicationName);
            
            if (_existingApps != null && _existingApps.length > 0)
            {
                //module already exists on server
                JeeDeployment jee = JeeDeployment.getInstance(dsh);
                if (!jee.isOverwriteExistingModules())
                {
                    throw new DeployException("Module " + _applicationName + " already exists on server");
                }                
            }
            //else new deployment
                    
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
    
    public void deployImpl(int deploySequence, DeployShell dsh)
        throws DeployException
    {              
        try
        {      
            // determines the location of the archive file to deploy
           URL applicationURL = getApplicationURL(dsh, _profile);
              
            // The file is built from the URL's path component and stored in the helper's context
            // map so that helper code can reach it later.
            File applicationFile = new File(applicationURL.getPath());
            //put application file in context map so other classes can have access to it
            _helper.getContextMap().put("ApplicationFile", applicationFile);
                                      
            DeployableObject deployableObject = _helper.createDeployableObject(applicationFile);      
            DeploymentConfiguration deploymentConfiguration = _helper.createDeploymentConfiguration(deployableObject);

            // The Oracle deploy plan is edited before the JSR-88 configuration is edited, and both
            // use the current application name.
            _helper.editOracleDeployPlan(_applicationName, applicationFile, JeeDeployment.getInstance(dsh));

            //call the helper passing it the deployment configuration            
            deploymentConfiguration = _helper.editConfiguration(deploymentConfiguration, _appserver, _applicationName);

            // A null configuration leaves the name unchanged. Otherwise the plan's name wins, for
            // example a profile named "app1" whose plan says "app2" is deployed as "app2" and
            // triggers a new search for installed copies.
            if ( deploymentConfiguration != null )
            {
                String newApplicationName = _helper.getApplicationNameFromDeploymentPlan(deploymentConfiguration);
                if ( !newApplicationName.equals( _applicationName ) )
                {
                    _applicationNameModifiedByUser = true;
                    _applicationName = newApplicationName;
                }
            }

            doDeploymentAction(_selectedTargets, _applicationName, applicationFile, deploymentConfiguration, dsh);
        } 
        catch (DeployException e) 
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new DeployException(e);
        }        
        finally
        {
            // Runs after success and after failure, so the helper is cleaned up once for each
            // deployImpl call.
            _helper.cleanup();
        }
    }
    
    /**
     * Displays a confirmation dialog to the user asking if an existing application should be
     * overwritten.
     * 
     * @param applicationName - the name of the application about to be deployed.  The user is
     *  not asked again once warned, unless the application name was modified.
     */
    private boolean confirmRedeploy(String applicationName, DeployShell dsh) throws DeployException
    {   
        if ( _alreadyWarnedForRedeploy && ( _applicationNameModifiedByUser  == false ) ) return true;        

        dsh.getLogger().info ( Jsr88Arb.getString ( 58 ) );
        
        if ( !MessageDialog.confirm(null, Jsr88Arb.format(25, applicationName), Jsr88Arb.getString(26), null) )
        {
            throw new DeployException(Jsr88Arb.getString(35));
        }
        
        return true;        
    }
    
    /**
     * Publishes the matching applications in the context map, then picks one of three paths. With
     * UNDEPLOY_DISTRIBUTE, every installed copy is undeployed and the archive is deployed to all
     * selected targets. Otherwise installed copies are redeployed in place, and only targets
     * without a copy get a fresh deployment. With no installed copies, it deploys to the selected
     * targets if there are any. Helper additionalProcessing always runs before the deploy or
     * redeploy call and after any undeploy.
     */
    protected void doDeploymentAction(Target[] selectedTargets, String applicationName, 
                                      File applicationFile,
                                      DeploymentConfiguration config,
                                      DeployShell dsh) throws DeployException
    {         
          try
          {
              //check if the application name changed
              if ( this._applicationNameModifiedByUser )
              {
                  //find existing applications that match the application name for possible undeploy/redeploy
                  dsh.getLogger().info(Jsr88Arb.getString(56)); 
                  // After a rename, the module type comes from the deployable object rather than
                  // from the profile mapping.
                  _existingApps = this._helper.getInstalledApplications(selectedTargets,
                              this._helper.getDeployableObject().getType(),
                              applicationName);  
              }
            
              this._helper.getContextMap().put("MatchingApplications", this._existingApps);
              Target[] nonDeployedTargets = getNonDeployedTargets(selectedTargets, this._existingApps);
              TargetModuleID[] deployedApplications = null;
              
              File deploymentPlan = this._helper.getDeployPlan(config, null, dsh);

              if (this._existingApps != null && this._existingApps.length > 0)
              {
                  if ( this._helper.getRedeploymentMethodology() == Jsr88DeploymentHelper.UNDEPLOY_DISTRIBUTE )
                  {
                  
                      this._helper.undeployApplications(this._existingApps, null);
                      this._helper.additionalProcessing(this._applicationName, applicationFile, this._appserver, dsh);
                      deployedApplications = this._helper.deployApplication(selectedTargets, applicationFile, deploymentPlan, null);
                  }
                  else //redeploy
                  {
                     this._helper.additionalProcessing(this._applicationName, applicationFile, this._appserver, dsh);
                     
                     TargetModuleID[] redeployedApps = 
                        this._helper.redeployApplications(this._existingApps, applicationFile, deploymentPlan, null);
                     // Redeployed modules are reported right away, separately from any modules
                     // newly deployed to the remaining targets.
                     if (redeployedApps != null)
                     {
                        notifyDeployedApplications(redeployedApps, dsh);
                     }
                     
                     if (nonDeployedTargets != null && nonDeployedTargets.length > 0)
                     {
                        //deploy to selected targets the application wasn't previously deployed to
                        deployedApplications = this._helper.deployApplication(nonDeployedTargets, applicationFile, deploymentPlan, null);                     
                     }

                    
                  }
              }
              else
              { //new deployment
                  this._helper.additionalProcessing(this._applicationName, applicationFile, this._appserver, dsh);
                  
                  if (selectedTargets != null && selectedTargets.length > 0)
                  {
                     deployedApplications = this._helper.deployApplication(selectedTargets, applicationFile, deploymentPlan, null);
                  }
              }             
              
              if (deployedApplications != null)
              {
                  notifyDeployedApplications(deployedApplications, dsh);
              }
              
              
          } 
          catch (DeployException e) 
          {
              throw e;
          } 
          catch (Exception e)
          {
              throw new DeployException(e);
          }
      }                       
              
    /**
     * Collects URLs depth-first, each module's own URL before its children's, recursing through
     * the whole child tree.
     */
    private void findWebURLs(TargetModuleID app, List<String> UrlList)
    {
        if (app.getWebURL() != null)
        {
            UrlList.add(app.getWebURL());
        }
        TargetModuleID[] childIDs = app.getChildTargetModuleID();
        if (childIDs != null)
        {
            for (TargetModuleID childApp : childIDs)
            {
                findWebURLs(childApp, UrlList);
            }
        }
    }
    
    /**
     * Records the modules in the shell and then logs a header followed by one line per web URL.
     * The header is logged only when at least one URL was found.
     */
    private void notifyDeployedApplications(TargetModuleID[] deployedApplications, DeployShell dsh) 
        throws DeployException, NoSuchMethodException, 
               IllegalAccessException, InvocationTargetException
    {
        //store reference to deployed applications
        JeeDeployUtil.setTargetModuleIDs(dsh, deployedApplications);

        List<String> webURLList = new ArrayList<String>();
        for(TargetModuleID app : deployedApplications)
         {
            findWebURLs(app, webURLList);
         }
        if ( !webURLList.isEmpty())
        {
            dsh.getLogger().log(Level.INFO, Jsr88Arb.getString(59));
        }
        for (String webURL : webURLList)
        {
            dsh.getLogger().log(Level.INFO, webURL);
        }                
    }

    public boolean isHeadless()
    {
    	return _headless;
    }
    
    public Jsr88DeploymentHelper getHelper()
    {
    	return _helper;
    }
    
    public void setHelper(Jsr88DeploymentHelper helper)
    {
    	_helper = helper;
    }
    
    /**
     * Keeps the order of the given targets and drops any target that hosts one of the
     * applications, comparing targets with ModelUtil.areEqual. For example, targets A, B, C with
     * applications on A and C give [B]. A null application array counts as empty and returns every
     * target. The target array must not be null.
     */
    protected Target[] getNonDeployedTargets( Target[] targets, TargetModuleID[] applications )
    {
        List<Target> result = new ArrayList<Target>();
        for ( int i = 0; i < targets.length; ++i )
        {
            Target target = targets[i];
            boolean found = false;
            for ( int ii = 0; applications != null && ii < applications.length; ++ii )
            {
                TargetModuleID app = applications[ii];
                if ( ModelUtil.areEqual( target, app.getTarget() ) )
                {
                    found = true;
                }
            }
            if ( !found )
            {
                result.add( target );
            }
        }
        return result.toArray( new Target[0] );
    }
}
