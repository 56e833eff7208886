/*
 * Wraps a JSR-88 DeploymentManager so that an IDE deploy shell can distribute, redeploy, undeploy,
 * start and stop modules on an application server, and turns each asynchronous ProgressObject into
 * a blocking call. initialize pulls its settings, logger and server from the shell's JeeDeployment
 * and gets the manager from a pooled connection presentation, which cleanup later releases. Each
 * lifecycle call goes through an overridable invoke hook, then waits on the shared instance lock
 * while an inner DeploymentObserver takes progress events and periodically polls status until a
 * final state arrives. The other helpers match installed modules by name, save or locate
 * deployment plans, and reach a configuration bean's applicationId property through reflection.
 */
package oracle.jdevimpl.deploy.common;

import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.enterprise.deploy.model.DDBeanRoot;
import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.DConfigBeanRoot;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.exceptions.ConfigurationException;
import javax.enterprise.deploy.spi.exceptions.InvalidModuleException;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressEvent;
import javax.enterprise.deploy.spi.status.ProgressListener;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.res.Jsr88Arb;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.Presentation;
import oracle.rc.asadapter.connection.PresentationType;

public class Jsr88DeploymentHelper
  {
    /**
     * Set by the one-argument constructor, initialize or setDeploymentManager, and set back to
     * null when an operation is interrupted; getDeploymentManager throws a DeployException while
     * it is null.
     */
    private DeploymentManager _mgr                                              = null;
    private AppServer         _appServer                                        = null;
    private boolean           _headless                                         = false;
    private boolean           _suppressRemoteMessages                           = false;
    private Target[]          _selectedTargets                                  = null;
    private boolean           _isApplicationLibrary                             = false;
    private boolean           _wasApplicationLibraryOptionModified              = false;
    /**
     * Pooled presentation obtained in initialize; cleanup hands it back to the connection's
     * presentation manager, so it must be the same object that was taken.
     */
    private Presentation<DeploymentManager> _presentation = null;
    
    /**
     * Filled on the first createDeployableObject call and then returned by getDeployableObject; it
     * stays null until a subclass hook returns a non-null object.
     */
    protected DeployableObject _deployableObject;
    
    /**
     * Defaults to true; when false, logMessage(String, boolean) drops every message, including
     * relayed server status text.
     */
    private boolean _verbose = true;
    
    /**
     * getContextMap returns this same mutable instance, so every caller reads and writes one
     * shared map for the life of the helper.
     */
    private Map<String, Object> _contextMap = new HashMap<String, Object>();
    
    private Logger _logger = null;


    /**
     * Possible results of getRedeploymentMethodology; they are public static but not final, so any
     * code can reassign them.
     */
    public static int REDEPLOY = 0;
    public static int UNDEPLOY_DISTRIBUTE = 1;
    
    public final static String MATCHING_APPLICATIONS = "MatchingApplications";
    public final static String APPLICATION_FILE = "ApplicationFile";

    public Jsr88DeploymentHelper()
      {
      }
      
    /**
     * Lets a caller supply a ready manager and skip initialize; the app server, logger and
     * presentation then stay unset, and getAppServerConnection would fail with a
     * NullPointerException until setAppServer is called.
     */
    public Jsr88DeploymentHelper(DeploymentManager mgr)
      {
        setDeploymentManager(mgr);
      }

    /**
     * The order matters: the app server has to be set before getAppServerConnection runs, because
     * that method dereferences it. The presentation type comes from the overridable
     * getPresentationType, so a subclass can ask the connection for another kind of manager.
     */
    public void initialize(DeployShell shell) throws DeployException
      {
        JeeDeployment jee = JeeDeployment.getInstance(shell);
        setHeadless(jee.isHeadlessDeployment());
        setSuppressRemoteMessages(jee.isSuppressRemoteMessages());
        setLogger(jee.getLogger());
        setAppServer(jee.getAppServer());
        AppServerConnection conn = getAppServerConnection();
        _presentation = conn.getPresentation(getPresentationType());
        DeploymentManager mgr = _presentation.get();
        setDeploymentManager(mgr);
      }
    
    public Target[] selectDeploymentTargets(DeployShell dsh) throws DeployException
      {
      throw new IllegalStateException("Not implemented");
      }
    
    public DeployableObject getDeployableObject() throws DeployException
      {
        return _deployableObject;
      }

    public PresentationType<DeploymentManager> getPresentationType()
      {
        return PresentationType.JSR88;
      }
    
    /**
     * Memoizes the hook's result, so later calls ignore their file argument and return the first
     * object made; once a non-null object has been cached, a different file gives no new object.
     */
    public final DeployableObject createDeployableObject(File applicationFile) throws DeployException
      {
        if (_deployableObject == null)
          {
            _deployableObject = createDeployableObjectImpl(applicationFile);
          }
        return _deployableObject;
      }
      
    /**
     * The base returns null, which leaves the cache empty, so each call to createDeployableObject
     * reaches this hook again until an override returns an object.
     */
    protected DeployableObject createDeployableObjectImpl(File applicationFile) throws DeployException
      {
        return null;
      }
      
      
    /**
     * Releases the manager first and then returns the presentation; the presentation step needs an
     * app server, and it is skipped when initialize never obtained a presentation.
     */
    public void cleanup()
      {
        if (_mgr != null)
          _mgr.release();
        if (_presentation != null && getAppServerConnection() != null)
          getAppServerConnection().getPresentationManager().releasePresentation(_presentation);
      }
      
    /**
     * Converts the checked InvalidModuleException into a DeployException; a manager that has not
     * been set also surfaces here as a DeployException from getDeploymentManager.
     */
    public DeploymentConfiguration createDeploymentConfiguration(DeployableObject deployableObject) throws DeployException
      {
        try
          {
            return getDeploymentManager().createConfiguration(deployableObject);
          }
        catch (InvalidModuleException e)
          {
            throw new DeployException(e);
          }
      }

    /**
     * Override to provide custom deploy plan data
     * @param config
     * @param applicationName
     */
    public void InitializeDeployPlan(DeploymentConfiguration config,
                                     String applicationName)
      {
      }
    
    protected DeploymentConfiguration editConfiguration(DeploymentConfiguration config, AppServer appserver,
                                                    String applicationName) throws DeployException
      {
        try
          {
            DeploymentConfiguration deploymentConfiguration = null;
            config.getDeployableObject();
            return deploymentConfiguration;
          }
        catch (Exception e)
          {
            throw new DeployException(e);
          }
      }

    protected void editOracleDeployPlan(String applicationName, 
                                        File applicationFile,
                                        JeeDeployment jd) throws DeployException
      {
      }

    protected void additionalProcessing(String applicationName, 
                                        File applicationFile,
                                        AppServer appserver, 
                                        DeployShell dsh) throws DeployException
      {
      }

    /**
     * The result depends only on the profile found for the shell; the configuration and URL
     * arguments are not read. It returns a File only for a J2eeProfile that has a plan URL, and
     * null otherwise.
     */
    protected File getDeployPlan(DeploymentConfiguration deploymentConfiguration, URL url, DeployShell dsh)
            throws DeployException
      {
        Profile profile = DeployUtil.getProfile(dsh);
        if (J2eeProfile.class.isInstance(profile))
          {
            URL planUrl = ((J2eeProfile)profile).getDeployPlanUrl();
            if (planUrl != null)
              try
              {   
                // toURI needs a well-formed file-scheme URL; any failure here, including a
                // non-file URL rejected by the File constructor, is printed and reported as null
                // rather than thrown.
                return new File(planUrl.toURI()); 
              }
              catch (Exception ex)
              {
                ex.printStackTrace();
                return null;
                
              }
          }
        return null;
      }

    /**
     * Writes the configuration to the given URL, or to a new temporary file when the URL is null,
     * and returns the written location as a platform File. A null configuration returns null
     * without touching the file system.
     */
    public File saveConfig(DeploymentConfiguration deploymentConfiguration, URL url) throws DeployException
      {
        if (deploymentConfiguration == null) return null;
        OutputStream os = null;
        
        try
          {
            if (url == null)
              url = URLFileSystem.createTempFile("jsr88", ".cfg", null);

            os = URLFileSystem.openOutputStream(url);
            deploymentConfiguration.save(os);
            return new File(URLFileSystem.getPlatformPathName(url));
          }
        catch (IOException ex)
          {
            throw new DeployException(ex);
          }
        catch (ConfigurationException ex)
          {
            // A configuration save failure is wrapped in an unchecked RuntimeException, not a
            // DeployException, so callers that only catch DeployException will not see it.
            throw new RuntimeException(ex);
          }
        finally
          {
            // The stream is closed on every path, including failure, and any error from close is
            // swallowed so it cannot hide the original exception or the return value.
            if (os!=null)
              try
                {
                  os.close();
                }
              catch (Exception ex)
                {
                }
          }
      }
    
    /**
     * A single monitor per helper: it serializes the lifecycle operations and is the object the
     * observer notifies when a job ends.
     */
    private Object _LOCK_ = new Object();
    
    /**
     * Overrides must return the same object on every call, because the waiting thread and
     * DeploymentObserver each fetch the lock separately and must meet on one monitor for wait and
     * notifyAll to work.
     */
    protected Object getInstanceLock()
      {
        return _LOCK_;
      }
      
    /**
     * Hook for the deploy step; the base sends the archive and optional plan to the manager's
     * distribute, and subclasses can swap in another call that still returns a ProgressObject.
     */
    protected ProgressObject invokeDeployApplicationMethod(Target[] targets,
                                                           File applicationFile,
                                                           File deploymentPlan) throws Exception
      {
        return getDeploymentManager().distribute(targets, applicationFile, deploymentPlan);
      }
      
    /**
     * Runs the distribute hook and blocks until the job reaches a final state, then returns the
     * module IDs the job produced. A job that ends in any state other than COMPLETED becomes a
     * DeployException with a resource message.
     */
    public TargetModuleID[] deployApplication(Target[] targets, 
                                              File applicationFile,
                                              File deploymentPlan,
                                              ProgressListener listener) throws DeployException
      {
        try
          {
            logMessage(45);
            // The lock is held while the job is started and the observer is attached; wait
            // releases it, so the observer's event thread can enter and record the final state.
            synchronized(getInstanceLock())
              {
                ProgressObject progress = invokeDeployApplicationMethod(targets, applicationFile, deploymentPlan);
          
                if (progress != null && listener != null)
                  progress.addProgressListener(listener);

                // Created after the caller's listener is attached, so that listener also gets
                // events, and the observer removes only itself when the job finishes.
                Jsr88DeploymentHelper.DeploymentObserver obs = 
                  new Jsr88DeploymentHelper.DeploymentObserver(progress);

                // Each pass waits up to 10 seconds or until notifyAll. isRunning is called once
                // before the first wait, so its sixth call, which polls the status directly, comes
                // after 5 waits (up to 50 seconds); after that a poll comes every 6 waits (up to
                // 60 seconds).
                while (obs.isRunning())
                  {
                    getInstanceLock().wait(10000);
                  }
          
                if (!obs.succeeded())
                  {
                    throw new DeployException(Jsr88Arb.getString(36));
                  }
                logMessage(46);
                // The ProgressObject is read again after the wait, and its result IDs are what the
                // caller gets back.
                return progress.getResultTargetModuleIDs();
              }
          }
        catch (DeployException e)
          {
            // A DeployException, including the one raised for a failed job, is rethrown unchanged
            // rather than wrapped a second time.
            throw e;
          }
        catch (Exception e)
          {
            // After an interrupt the manager reference is dropped, so any later operation fails in
            // getDeploymentManager until a new manager is set.
            if (e instanceof InterruptedException)
              setDeploymentManager(null);
            throw new DeployException(e);
          }
      }

    protected ProgressObject invokeUndeployApplicationsMethod(TargetModuleID[] apps) throws Exception
      {
        return getDeploymentManager().undeploy(apps);
      }

    /**
     * Filters the modules through filterForRedeployOrUndeploy, returns at once when nothing is
     * left, and otherwise undeploys them and blocks on the same observer loop as
     * deployApplication.
     */
    public void undeployApplications(TargetModuleID[] apps,
                                     ProgressListener listener) throws DeployException
      {
        try
          {
            // Filtering happens before the lock is taken and before any message is logged, so an
            // empty result logs nothing and contacts the server not at all.
            apps = filterForRedeployOrUndeploy(apps);
            if (apps == null || apps.length == 0) return;
            logMessage(47);
            
            synchronized(getInstanceLock())
              {
                ProgressObject progress = invokeUndeployApplicationsMethod(apps);
      
                if (progress != null && listener != null)
                  progress.addProgressListener(listener);
      
                Jsr88DeploymentHelper.DeploymentObserver obs = 
                  new Jsr88DeploymentHelper.DeploymentObserver(progress);
      
                while (obs.isRunning())
                  {
                    getInstanceLock().wait(10000);
                  }
      
                if (!obs.succeeded())
                  {
                    throw new DeployException(Jsr88Arb.getString(37));
                  }
                logMessage(48);
              }
          }
        catch (Exception e)
          {
            if (e instanceof InterruptedException)
              setDeploymentManager(null);
            // Every exception caught here is wrapped in a new DeployException, including the one
            // thrown for a failed job, so the failure message ends up as the cause.
            throw new DeployException(e);
          }
      }

    protected ProgressObject invokeRedeployApplicationMethod(TargetModuleID[] apps,
                                                             File applicationFile,
                                                             File deployPlan) throws Exception
      {
        return getDeploymentManager().redeploy(apps, applicationFile, deployPlan);
      }
      
    /**
     * Redeploys the filtered modules with the new archive and plan, blocks until the job ends, and
     * returns the job's result IDs.
     */
    public TargetModuleID[]
        redeployApplications(TargetModuleID[] apps,
                             File applicationFile,
                             File deploymentPlan,
                             ProgressListener listener) throws DeployException
      {
        try
          {
            apps = filterForRedeployOrUndeploy(apps);
            // When filtering leaves nothing, the filtered array itself is returned, so the caller
            // may get null or an empty array and no redeploy takes place.
            if (apps == null || apps.length == 0) return apps;
            logMessage(49);
            synchronized(getInstanceLock())
              {
                ProgressObject progress = invokeRedeployApplicationMethod(apps, applicationFile, deploymentPlan);
      
                if (progress != null && listener != null)
                  progress.addProgressListener(listener);
      
                Jsr88DeploymentHelper.DeploymentObserver obs = 
                  new Jsr88DeploymentHelper.DeploymentObserver(progress);
                while (obs.isRunning())
                  {
                    getInstanceLock().wait(10000);
                  }
                if (!obs.succeeded())
                  {
                    throw new DeployException(Jsr88Arb.getString(36));
                  }
            
                logMessage(50);
          
                return progress.getResultTargetModuleIDs();
              }
          }
        catch (Exception e)
          {
            if (e instanceof InterruptedException)
              setDeploymentManager(null);
            throw new DeployException(e);
          }
      }
    
    protected ProgressObject invokeStartMethod(TargetModuleID[] apps) throws Exception
      {
        return getDeploymentManager().start(apps);
      }
    
    /**
     * Starts the given modules and waits under the instance lock until the observer reports a
     * final state; a non-COMPLETED end raises a DeployException.
     */
    public void start(TargetModuleID[] apps, ProgressListener listener) throws DeployException
      {
        try
          {
            logMessage(51);

            synchronized(getInstanceLock())
              {
                ProgressObject progress = invokeStartMethod(apps);
      
                if (progress != null && listener != null)
                  progress.addProgressListener(listener);
      
                Jsr88DeploymentHelper.DeploymentObserver obs = 
                  new Jsr88DeploymentHelper.DeploymentObserver(progress);
                while (obs.isRunning())
                  {
                    getInstanceLock().wait(10000);
                  }
                if (!obs.succeeded())
                  {
                    throw new DeployException(Jsr88Arb.getString(36));
                  }
    
                logMessage(52);
              }
          }
        catch (Exception e)
          {
            if (e instanceof InterruptedException)
              setDeploymentManager(null);
            throw new DeployException(e);
          }
      }
      
    protected ProgressObject invokeStopMethod(TargetModuleID[] apps) throws Exception
      {
        return getDeploymentManager().stop(apps);
      }
    
    /**
     * The stop counterpart of start: the same hook, listener and wait pattern, with a stop call
     * made through invokeStopMethod.
     */
    public void stop(TargetModuleID[] apps, ProgressListener listener) throws DeployException
      {
        try
          {
            logMessage(53);

            synchronized(getInstanceLock())
              {
                ProgressObject progress = invokeStopMethod(apps);
      
                if (progress != null && listener != null)
                  progress.addProgressListener(listener);
      
                Jsr88DeploymentHelper.DeploymentObserver obs = 
                  new Jsr88DeploymentHelper.DeploymentObserver(progress);
                while (obs.isRunning())
                  {
                    getInstanceLock().wait(10000);
                  }
                if (!obs.succeeded())
                  {
                    throw new DeployException(Jsr88Arb.getString(36));
                  }
    
                logMessage(54);
              }
          }
        catch (Exception e)
          {
            if (e instanceof InterruptedException)
              setDeploymentManager(null);
            throw new DeployException(e);
          }
      }
      
    /**
     * The base always reports REDEPLOY; subclasses can override it to report UNDEPLOY_DISTRIBUTE.
     */
    public int getRedeploymentMethodology()
      {
        return REDEPLOY;
      }
    
    /**
     * A blocking query with no lock; any failure, including a manager that has not been set, comes
     * back as a DeployException.
     */
    public Target[] getTargets() throws DeployException
      {
        try
          {
            return getDeploymentManager().getTargets();
          }
        catch (Exception e)
          {
            if (e instanceof InterruptedException)
              setDeploymentManager(null);
            throw new DeployException(e);
          }
      }

    protected Target[] getSelectedTargets()
      {
        return _selectedTargets;
      }
      
    protected boolean isApplicationLibrary()
      {
        return _isApplicationLibrary;
      }
      
    protected void setApplicationLibrary(boolean value)
      {
        _isApplicationLibrary = value;
      }
      
    protected boolean wasApplicationLibraryOptionModified()
      {
        return _wasApplicationLibraryOptionModified;
      }
      
    public void setAppServer(AppServer appServer)
      {
        _appServer = appServer;
      }
    
    public AppServer getAppServer()
      {
        return _appServer;
      }
      
    /**
     * Throws a NullPointerException when no app server has been set, so cleanup and initialize
     * depend on setAppServer having run first.
     */
    public AppServerConnection getAppServerConnection()
      {
        return _appServer.getConnection();
      }

    /**
     * The single access point for the manager, used by every lifecycle call, so an unset or
     * interrupt-cleared manager shows up as this DeployException.
     */
    public DeploymentManager getDeploymentManager() throws DeployException
      {
        if (_mgr == null)
          {
            throw new DeployException("Deployment Manager has not been set on this Jsr88DeploymentHelper");
          }
        return _mgr;
      }
      
    public void setDeploymentManager(DeploymentManager mgr)
      {
        _mgr = mgr;
      }
      
    /**
     * Asks the manager for the available modules of the given type on the targets and keeps those
     * that isMatchingApplication accepts, in the order the manager returned them. A null answer
     * from the manager yields an empty array, not null.
     */
    public TargetModuleID[]
      getInstalledApplications(Target[] targets, ModuleType moduleType, String applicationName) throws DeployException
      {  
        List<TargetModuleID> matchingApplications = new ArrayList<TargetModuleID>();
        try
          {
            TargetModuleID[] apps = getDeploymentManager().getAvailableModules(moduleType, targets);
            matchingApplications.clear();
            if (apps != null)
              {
                for (int i = 0; i < apps.length; i++)
                  {
                    if (isMatchingApplication(apps[i], applicationName))
                      {
                        matchingApplications.add(apps[i]);
                      }
                  }
              }
          }
        catch (Exception e)
          {
            // Clears the field directly, which has the same effect as setDeploymentManager(null)
            // in the other methods.
            if (e instanceof InterruptedException)
              _mgr = null;
            throw new DeployException(e);
          }
        return matchingApplications.toArray(new TargetModuleID[0]);
      }
      
    public void setHeadless(boolean headless)
      {
        _headless = headless;
      }
      
    public void setSuppressRemoteMessages(boolean suppress)
      {
        _suppressRemoteMessages = suppress;
      }

    protected boolean isSuppressRemoteMessages()
      {
        return _suppressRemoteMessages;
      }

    public void setVerbose(boolean verbose)
      {
        _verbose = verbose;
      }
      
    protected boolean isHeadless()
      {
        return _headless;
      }
      
      
    /**
     * Hook for narrowing a module list before undeploy or redeploy; the base returns its argument
     * unchanged.
     */
    protected TargetModuleID[] filterForRedeployOrUndeploy(TargetModuleID[] apps)
      {
        return apps;
      }
      
    /**
     * Builds one TargetSelectionItem per target, in the same order; an empty array gives an empty
     * result.
     */
    protected TargetSelectionItem[] constructTargetSelectionItems(Target[] targets)
      {
        TargetSelectionItem[] result = new TargetSelectionItem[targets.length];
        for (int i = 0; i < targets.length; i++)
          result[i] = new TargetSelectionItem(targets[i]);
        return result;
      }
      
    /**
     * Override to provide undeploy filtering ability
     * Regular jsr88 undeploy will undeploy the whole TargetModuleID[]
     * passed in, so perform the filtering here.
     * @param application
     * @return
     */
    protected boolean isMatchingApplication(TargetModuleID application, String applicationName)
      {
        // Module IDs can be JMX object names or plain strings. When the ID parses as an
        // ObjectName, only its name key property is compared; otherwise the whole ID string is
        // compared.
        String name = application.getModuleID();
        try
          {
            // For example, an ID of domain:name=shop,type=App parses, its name key is shop, and so
            // it matches the application name shop. A parsed name with no name key yields null for
            // getKeyProperty.
            ObjectName on = new ObjectName(name);
            if (ModelUtil.areEqual(on.getKeyProperty("name"), applicationName))
              return true;
            return false;
          }
        catch (MalformedObjectNameException ex)
          {
          }
        // Reached only when the ID is not a valid ObjectName, for example a plain shop, which is
        // then compared as a whole with the application name.
        if (ModelUtil.areEqual(name, applicationName)) return true;
        return false;
      }

    /**
     * An empty selection is vetoed with a localized message; a non-empty one passes unchanged.
     */
    public void validateTargetSelection(Target[] selectedTargets) throws VetoableDeployException
      {
        if (selectedTargets.length == 0)
          throw new VetoableDeployException(Jsr88Arb.getString(65));
      }
      
    /**
     * Collects the distinct targets of the given modules in first-seen order; duplicates are found
     * with List.contains, so Target equals decides what counts as the same target.
     */
    private Target[] getTargetsFromApplications(TargetModuleID[] applications)
      {
        List<Target> result = new ArrayList<Target>();
        Target target;
        for (int i = 0; i < applications.length; i++)
          {
            target = applications[i].getTarget();
            if (!result.contains(target))
              {
                result.add(target);
              }
          }
        return result.toArray(new Target[0]);
      }

    /**
     * Reads the applicationId property from the configuration's root config bean through JavaBeans
     * introspection, so it works with any bean class that exposes such a String property. It
     * returns null for a null config, a missing property or getter, or any reflection or
     * configuration failure, which is printed.
     */
    protected String getApplicationNameFromDeploymentPlan(DeploymentConfiguration config)
      {
        if (config == null) return null;
        try
          {
            DDBeanRoot dbr = config.getDeployableObject().getDDBeanRoot();
            DConfigBeanRoot dcbr = config.getDConfigBeanRoot(dbr);
            Class c = dcbr.getClass();
            BeanInfo bi = Introspector.getBeanInfo(c);
            PropertyDescriptor[] props = bi.getPropertyDescriptors();
            if (props != null)
              {
                for (int i=0; i<props.length; i++)
                  {
                    // Both the name and the declared type must match; a property named
                    // applicationId whose type is not String is skipped.
                    if ("applicationId".equals(props[i].getName()) 
                        && String.class.equals(props[i].getPropertyType()))
                      {
                        Method _appNameGetter = props[i].getReadMethod();
                        if (_appNameGetter != null)
                          {
                            Object appName = _appNameGetter.invoke(dcbr);
                            return (String)appName;
                          }
                        // The property exists but has no read method, so the search stops with
                        // null rather than going on to other properties.
                        return null;
                      }
                  }
              }
            return null;
          }
        catch (IntrospectionException ex)
          {
            ex.printStackTrace();
            return null;
          }
        catch (IllegalAccessException ex)
          {
            ex.printStackTrace();
            return null;
          }
        catch (InvocationTargetException ex)
          {
            ex.printStackTrace();
            return null;
          }
        catch (ConfigurationException ex)
          {
            ex.printStackTrace();
            return null;
          }
      }

    /**
     * Finds the root config bean's String applicationId property the same way as
     * getApplicationNameFromDeploymentPlan and writes the given id only when the current value is
     * null or cannot be read. Failures are printed and swallowed, so callers get no sign that
     * nothing was set.
     */
    protected void setApplicationId(DeploymentConfiguration config, String id)
      {
        try
          {
            DDBeanRoot dbr = config.getDeployableObject().getDDBeanRoot();
            DConfigBeanRoot dcbr = config.getDConfigBeanRoot(dbr);
            Class c = dcbr.getClass();
            BeanInfo bi = Introspector.getBeanInfo(c);
            PropertyDescriptor[] props = bi.getPropertyDescriptors();
            if (props != null)
              {
                for (int i=0; i<props.length; i++)
                  {
                    if (i == 0 && props[i] instanceof IndexedPropertyDescriptor)
                      {

                      }
                    if ("applicationId".equals(props[i].getName()) 
                        && String.class.equals(props[i].getPropertyType()))
                      {
                        Method _appNameGetter = props[i].getReadMethod();
                        Method _appNameSetter = props[i].getWriteMethod();
                        // An existing non-null value always wins: with a current value of a and an
                        // id of b, the method returns without writing, and the value stays a.
                        if (_appNameGetter != null && 
                            _appNameGetter.invoke(dcbr) != null)
                          return;
                        if (_appNameSetter != null)
                          _appNameSetter.invoke(dcbr, id);
                        return;
                      }
                  }
              }
          }
        catch (IntrospectionException ex)
          {
            ex.printStackTrace();
          }
        catch (IllegalAccessException ex)
          {
            ex.printStackTrace();
          }
        catch (InvocationTargetException ex)
          {
            ex.printStackTrace();
          }
        catch (ConfigurationException ex)
          {
            ex.printStackTrace();
          }

          
      }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, Object> getContextMap()
      {
        return _contextMap;
      }
      
    public void setLogger(Logger logger)
      {
        this._logger = logger;
      }
      
    public Logger getLogger()
      {
        return this._logger;
      }
      
    /**
     * Looks up a Jsr88Arb resource string by its numeric key and logs it without a trailing
     * newline.
     */
    protected void logMessage(int jsr88ArbConstant)
      {
        logMessage(Jsr88Arb.getString(jsr88ArbConstant), false);
      }

    /**
     * Logs at INFO level only when verbose output is on, a logger has been set, and the message
     * passes ModelUtil.hasLength; otherwise the call does nothing.
     */
    protected void logMessage(String message, boolean addCarriageReturn)
      {
        if (_verbose && _logger != null && ModelUtil.hasLength(message))
          {
            if (addCarriageReturn)
              _logger.info(message + '\n');
            else
              _logger.info(message);
          }
      }
      
    /**
     * Log a DeploymentStatus object to the appropriate logging device.
     *
     * @param status DeploymentStatus to be logged.
     * @param addCarriageReturn whether to add a carriage return after the message
     */
    protected void logMessage(DeploymentStatus status, boolean addCarriageReturn)
      {
        // Relays the server's status text unless remote messages are suppressed; a null status is
        // ignored.
        if (status == null) return;
          
        if (!isSuppressRemoteMessages())
          logMessage(status.getMessage(), addCarriageReturn);
      }
      
    /**
     * The base always answers false.
     */
    protected boolean isApplicationFoundAsLibrary() throws Exception
      {
        return false;
      }

    /**
     * An inner class, not static: it relies on the outer helper's instance lock and logging. It
     * records whether a job is still running and whether it ended in COMPLETED, and it wakes the
     * thread waiting on that lock when the job ends.
     */
    public class DeploymentObserver implements ProgressListener
      {
        private ProgressObject _progress;
        private boolean _running                = true;
        private int _runningCycle               = 0;
        /**
         * The number of isRunning calls between direct status polls; with the callers' 10-second
         * waits this gives a poll about once a minute when no events arrive.
         */
        private final static int _numberOfCyclesBeforeCheck = 6;
        private boolean _success;
          
        /**
         * Registers itself on a non-null progress object; with a null one it gets no events and
         * never polls.
         */
        public DeploymentObserver(ProgressObject progress)
          {
            _progress = progress;
            if (_progress != null)
              _progress.addProgressListener(this);
          }

        /**
         * Handle DeploymentProgress event.
         * @param e DeploymentProgress event
         */
        public void handleProgressEvent(ProgressEvent e)
          { 
            // Takes the instance lock, so a server event is handled only while the waiting thread
            // is inside wait, and processMessageStatus can legally call notifyAll on that lock.
            synchronized (getInstanceLock())
              {
                //if already processed once and it is still running, ignore it (there still seems to
                // be a race condition betwen the listener invocation and the finished running notification)
                if (_running)
                  processMessageStatus(e.getDeploymentStatus(), getInstanceLock()); 
              }
          }
          
        /**
         * Query if the deployment job is still running.  First of all, it start out
         * by checking the run status, and if it's still true, it will double check
         * with the deployment manager
         *
         * @return boolean indicating the job is still running. 
         */
        public boolean isRunning() 
          {
            // Counts calls and, on every sixth call while running, reads the current status from
            // the progress object and handles it as if it were an event, so a final state is
            // picked up even when no event reaches this listener. It is not synchronized itself;
            // callers in this class call it while holding the instance lock, which
            // processMessageStatus needs for notifyAll.
            _runningCycle++;
            if (_running && _progress != null && _runningCycle == _numberOfCyclesBeforeCheck)
              {
                _runningCycle = 0;
                processMessageStatus(_progress.getDeploymentStatus(), getInstanceLock());
              }
            return _running;
          }

          
        /**
         * Did the job run successfully?  Only valid after isRunning returns false.
         *
         * @return boolean indicating the outcome of the job process.  True means
         * it succeeded; false otherwise
         */
        public boolean succeeded() 
          {
            // Reads under the lock so it sees the value written by the event thread; _success
            // starts false, so a job that never reported a final state counts as failed.
            synchronized (getInstanceLock())
              {
                return _success;
              }
          }
            
        /**
         * Logs the status, then ends the run unless the status is still running in the RUNNING
         * state. The caller must hold the monitor of lock, because notifyAll otherwise throws
         * IllegalMonitorStateException.
         */
        protected void processMessageStatus(DeploymentStatus status, Object lock)
          {
            logMessage(status, false);
            javax.enterprise.deploy.shared.StateType state = status.getState();
              
            // Both checks must agree for the job to count as still running; for example, a RUNNING
            // state whose isRunning reports false falls through and ends the run as a failure.
            if (status.isRunning() && StateType.RUNNING.equals(state))
              {
              }
            else
              {
                // Only COMPLETED counts as success; every other final state, such as FAILED or
                // RELEASED, sets _success to false.
                if (StateType.COMPLETED.equals(state))
                  {
                    _success = true;
                  }
                else
                  {
                    _success = false;
                  }
                _running = false;
                // Wakes the thread blocked in the wait loop so it can call isRunning, see false,
                // and go on to check succeeded.
                lock.notifyAll();
    
                // Detaching stops later events from reaching this observer; the running check in
                // handleProgressEvent still guards events that are already being delivered.
                if (_progress != null)
                  _progress.removeProgressListener(this);
              }
          }
      }
  }
