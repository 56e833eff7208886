package oracle.jdevimpl.deploy.weblogic.ear;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.SecurityDeploymentSettings;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataIO;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataUtil;
import oracle.jdeveloper.xml.wl.ear.ApplicationParam;
import oracle.jdeveloper.xml.wl.ear.Listener;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplication;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationIO;

/** This class modifies the weblogic-application.xml deployment descriptor, if one has
    been specified, in order to set JpsApplicationLifecycleListener and JpsAppVersionLifecycleListener.
    This only is done if certain conditions are met as described in the method
    areJpsUpdatesApplicable.
 */
public class WeblogicDeployerListener extends DefaultDeployerListener
{
  /** Required constructor */
  public WeblogicDeployerListener()
  {
    super();
  }

  /** Intercepts the willDeploy call and modifies the weblogic-application.xml if it exists.
  */
  @Override
  public void willDeploy(DeployEvent event) throws VetoableDeployException
  {
    try
    {
      updateWeblogicApplication(event);
    }
    catch (IOException ex)
    {
      // Any IOException while reading or rewriting the descriptor becomes a veto, so this
      // deployment is stopped rather than carried on.
      throw new VetoableDeployException(ex);
    }
  }
  
  private void updateWeblogicApplication(DeployEvent event)
    throws IOException
  {
    WeblogicApplicationUpdater updater = new WeblogicApplicationUpdater(event);
    updater.update();
  }
  
  /** This class analyzes the deployment module and updates the
      weblogic-application.xml deployment descriptor within the generated ear archive, if necessary.
      If no weblogic-application.xml exists, nothing is done.
   */
  private static class WeblogicApplicationUpdater
  {
    /**
     * _sds stays null when there is no context or no workspace. setParameters then writes MERGE
     * for both migration parameters.
     */
    WeblogicApplicationUpdater(DeployEvent event)
    {
      _event = event;
      _shell = _event.getShell();
      _deployer = (ArchiveDeployer) _event.getDeployer();
      _module = _deployer.getDeploymentModule(_shell);
      _logger = _shell.getLogger();
      final Context context = _shell.getContext();
      if (context != null) 
      {
        final Workspace ws = context.getWorkspace();
        // Will not exist for CLI environment
        if (ws != null) 
        {
          _sds = SecurityDeploymentSettings.getInstance(ws);
        }
      }
    }

    /** Load the weblogic-application.xml file and modify if necessary.
     */
    void update() throws IOException
    {
      // Only a descriptor already in the archive is edited. Without one, nothing is read, added or
      // written.
      ArchiveEntry entry = _module.getEntryByName("META-INF/weblogic-application.xml");
      if (entry == null)
      { 
        return;
      }
      WeblogicApplicationIO io = new WeblogicApplicationIO();
      InputStream in = _module.openInputStream(entry);
      try
      { 
        io.load(in);
      }
      finally
      { 
        // Closed in finally so the entry stream is released even when parsing fails.
        in.close();
      }
      WeblogicApplication wa = io.getWeblogicApplication();
      // Add JpsApplicationLifecycleListener and JpsAppVersionLifecycleListener
      // entries if deployment descriptor has already been added to archive
      _logger.fine("Checking for required updates to weblogic-application.xml.");
      // Parameters and listeners are changed only when the JPS conditions hold. Each change sets
      // _modified only when it alters the model, so a descriptor that already matches is not
      // rewritten.
      if (areJpsUpdatesApplicable(_module))
      { 
        setParameters(wa);
        addApplicationLifecycleListeners(wa);
      }
      // Write the weblogic-application.xml back into the archive if it's been updated
      if (_modified)
      { 
        // The same entry is overwritten in place with the serialized model.
        OutputStream out = _module.openOutputStream(entry);
        try
        {
          io.save(out);
        }
        finally
        {
          out.close();
        }
        _logger.fine("Updated weblogic-application.xml successfully.");
      }
    }

    private void addApplicationLifecycleListeners(WeblogicApplication wa)
      throws IOException
    { 
      ElementList<Listener> listeners = wa.getListeners();
      addListener(wa, listeners, "oracle.security.jps.wls.listeners.JpsApplicationLifecycleListener");
      addListener(wa, listeners, "oracle.security.jps.wls.listeners.JpsAppVersionLifecycleListener");
    }

    /** JpsApplicationLifecycleListener and JpsAppVersionLifecycleListeners
        should be added to the deployment descriptor if it currently doesn't have them, and
        _one_ of the following conditions are met:
        1. This is an ADF application that contains credentials
        OR
        2. This user has set up application specific policies via the policy builder
      */
    private boolean areJpsUpdatesApplicable(DeploymentModule module)
      throws IOException
    {
      // The entry lookups run first. jazn-data.xml is loaded and parsed only when the
      // ADF-with-credentials test fails.
      if (isAdfApp() && hasCredentials())
      { 
        return true;
      }
      if (hasJaznDataPolicies())
      { 
        return true;
      }
      return false;
    }

    // Determines whether this deployment module represents an ADF application
    private boolean isAdfApp()
    {
      // The ADF library jar packaged in the archive is the marker. No file content is read.
      return _module.containsEntry("lib/adf-loc.jar");
    }

    // Determines whether this module has credentials, which it will only if the
    // user has created credentials for the application
    private boolean hasCredentials()
    {
      // The wallet entry's presence alone counts as having credentials.
      return _module.containsEntry("META-INF/cwallet.sso");
    }

    // Determines whether a jazn data file with policies exists in the jar
    private boolean hasJaznDataPolicies()
      throws IOException
    {
      JaznDataIO io = new JaznDataIO();
      ArchiveEntry entry = _module.getEntryByName("META-INF/jazn-data.xml");
      if (entry == null) 
      {  
        return false;
      }
      // Obtain a jazn-data.xml objectmodel
      InputStream in = _module.openInputStream(entry);
      try
      { 
        io.load(in);
      }
      finally
      { 
        in.close();
      }
      JaznData jd = io.getJaznData();
      // A file that loads to no model counts as having no policies.
      if (jd == null) {
        return false;
      }
      return JaznDataUtil.hasPolicies(jd);
    }

    /** Add a listener element if necessary.  Do not add it if it already exists. */
    private void addListener(WeblogicApplication wa, ElementList<Listener> listeners, String listenerClass)
    { 
      // Matching is by exact, case-sensitive class name. A listener with no class set never
      // matches, so a duplicate is never added for an existing name.
      for (Listener listener : listeners)
      { 
        String foundListenerClass = listener.getListenerClass();
        if (listenerClass.equals(foundListenerClass))
        {
          // Listener already exists
          return;
        }
      }
      // Listener does not exist so add it
      Listener listener = wa.createListener();
      listener.setListenerClass(listenerClass);
      listeners.add(listener);
      _logger.fine("Adding listener:  " + listenerClass);
      _modified = true;
    }

    /** Sets the migration parameters in the weblogic-application.xml to OVERWRITE or MERGE based 
        on settings in the Deployment Settings dialog.
    */
    private void setParameters(WeblogicApplication wa)
    {
      // With no settings, as in the CLI, or with the flag off, MERGE is written. After this call
      // both parameters are always present.
      if (_sds != null && _sds.getOverwriteCredentialsFlag())
      {
        setParameter(wa, CREDSTORE_MIGRATION_PARAM, OVERWRITE_OPTION);
      }
      else
      {
        setParameter(wa, CREDSTORE_MIGRATION_PARAM, MERGE_OPTION);
      }
      if (_sds != null && _sds.getOverwriteApplicationPoliciesFlag())
      {
        setParameter(wa, POLICYSTORE_MIGRATION_PARAM, OVERWRITE_OPTION);
      }
      else
      {
        setParameter(wa, POLICYSTORE_MIGRATION_PARAM, MERGE_OPTION);
      }
    }
    
    /** Set a deployment parameter separately. */
    private void setParameter(WeblogicApplication wa, String paramName, String paramValue)
    { 
      ElementList<ApplicationParam> paramList = wa.getApplicationParams();
      for (ApplicationParam ap : paramList)
      { 
        String foundParamName = ap.getParamName();
        // Only the first parameter with this name is checked or updated. Any later one with the
        // same name is left as it is.
        if (paramName.equals(foundParamName))
        { 
          String foundParamValue = ap.getParamValue();
          if (!paramValue.equals(foundParamValue))
          { 
            ap.setParamValue(paramValue);
            _logger.fine("Setting " + paramName + " to " + paramValue);
            _modified = true;
          }
          return;
        }
      }
      // Param not found so add to list
      ApplicationParam ap = wa.createApplicationParam();
      ap.setParamName(paramName);
      ap.setParamValue(paramValue);
      paramList.add(ap);
      // A newly added parameter always marks the descriptor for rewriting.
      _modified = true;
    }
    
    private DeployEvent _event;
    private DeployShell _shell;
    private ArchiveDeployer _deployer;
    private DeploymentModule _module;
    private Logger _logger;
    private SecurityDeploymentSettings _sds;
    private boolean _modified;
    // Migration parameters for credentials and policies
    private static final String CREDSTORE_MIGRATION_PARAM = "jps.credstore.migration";
    private static final String POLICYSTORE_MIGRATION_PARAM = "jps.policystore.migration";
    // Migration parameter value that indicates existing credstore or policystore will be
    // overwritten with new one from the application
    private static final String OVERWRITE_OPTION = "OVERWRITE";
    // Migration parameter value that indicates whether credstore or policystore will be
    // merged with those from the application
    private static final String MERGE_OPTION = "MERGE";
  }
}
