/*
 * Adapts the generic JSR-88 deployment helper to WebLogic. Installed modules are looked up through
 * the WebLogic deployment manager, and deploy and redeploy calls use WebLogic DeploymentOptions
 * that carry the application name stored by editConfiguration, so that method must run before
 * them. The helper chooses redeploy or undeploy-then-distribute by comparing manifest versioning
 * and library status, and disables stopped servers and clusters in target lists built from server
 * MBeans. After deploy and undeploy it invalidates the IDE navigator's "deployments" context. For
 * EAR files it can also add WebLogic credential mappings for each application database connection
 * over JMX.
 */
package oracle.jdevimpl.deploy.weblogic.common;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.logging.Level;

import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.exceptions.TargetException;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressListener;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.NamingException;

import oracle.ide.Context;
import oracle.jdeveloper.asnav.AppServerNavigatorManager;
import oracle.jdeveloper.asnav.model.AppServerNavigatorModel;
import oracle.jdeveloper.asnav.model.AppServerRoot;
import oracle.jdeveloper.asnav.model.AppServerRoots;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.deploy.AutoSyncSettings;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.jsr88.AbstractDeployableObject;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.deploy.shell.weblogic.WeblogicDeployment;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.common.Jsr88DeploymentHelper;
import oracle.jdevimpl.deploy.common.TargetSelectionItem;
import oracle.jdevimpl.deploy.oracle.MasUtil;
import oracle.jdevimpl.deploy.oracle.OracleDeployPlanPanel;
import oracle.jdevimpl.deploy.res.Jsr88Arb;
import oracle.rc.asadapter.connection.Presentation;
import oracle.rc.asadapter.context.RootManageableContext;
import oracle.rc.asadapter.weblogic.connection.WeblogicPresentationType;
import oracle.rc.asadapter.weblogic.context.Deployments;
import oracle.rc.asadapter.weblogic.mbean.WeblogicServerMBeanModel;
import oracle.rc.asadapter.weblogic.mgmt.Library;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.WebLogicTarget;
import weblogic.deploy.api.spi.deploy.TargetModuleIDImpl;
import weblogic.deploy.api.spi.deploy.WebLogicDeploymentManagerImpl;
import weblogic.deploy.api.spi.status.WebLogicDeploymentStatus;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public class Jsr88WeblogicDeploymentHelper extends Jsr88DeploymentHelper
{
  /**
   * Set only by editConfiguration and null until then. It is used as the deployment name in deploy
   * and redeploy options and as the key looked up in the navigator deployments context.
   */
  private String _applicationName;
  /**
   * Filled only by selectDeploymentTargets when specific instances are chosen. It stays null or
   * keeps its old value when the all-instances branch returns early.
   */
  private Target[] _selectedTargets;

  /**
   * Manifest main-attribute key whose presence, regardless of its value, marks an application
   * archive as versioned.
   */
  private final Attributes.Name WL_APPLICATION_VERSION =
    new Attributes.Name("Weblogic-Application-Version");

  public Jsr88WeblogicDeploymentHelper()
  {
  }

   /**
    * Hands the given manager to the parent, which later returns it from getDeploymentManager for
    * the WebLogic casts below.
    */
   public Jsr88WeblogicDeploymentHelper(DeploymentManager mgr)
  {
    super(mgr);
  }

  @Override
  public void initialize(DeployShell shell) throws DeployException
  {
    // The parent is initialized first, then the project's WebLogic settings for this shell decide
    // the library flag. That flag later feeds options.setLibrary and getRedeploymentMethodology.
    super.initialize(shell);
    WeblogicDeployment wl = WeblogicDeployment.getInstance(shell);
    setApplicationLibrary(wl.isDeployAsSharedLibrary());
  }

  /**
   * Two lookup strategies. The fast one lets the WebLogic manager filter by type, targets and
   * name. The slow one fetches every module of one type and filters by name here. Both cast the
   * manager to WebLogicDeploymentManagerImpl, so any other manager fails with a
   * ClassCastException.
   */
  private TargetModuleID[] getTMIDs(Target[] targets, ModuleType moduleType,
                                    String applicationName, boolean fastRetrieval)
    throws DeployException, TargetException
  {
    WebLogicDeploymentManagerImpl mgr =
      (WebLogicDeploymentManagerImpl)getDeploymentManager();

    if (fastRetrieval)
    {
      TargetModuleID[] tmids =
        mgr.getAvailableModules(moduleType, targets, applicationName);
      // The manager may return null; it is replaced by an empty array so callers can always
      // iterate.
      return (tmids != null ? tmids : new TargetModuleID[0]);
    }

    List<TargetModuleID> matchingApplications = new ArrayList<TargetModuleID>();

    // Fall back to EJB when no module type is given
    if (null == moduleType)
    {
      // Only the slow path substitutes EJB for a missing type; the fast path passes a null type to
      // the manager unchanged.
      moduleType = ModuleType.EJB;
    }
    TargetModuleID[] availableModules = mgr.getAvailableModules(moduleType, targets);
    // Keeps only modules for which isMatchingApplication reports an equal application name. For
    // example, with name "hr", modules of "hr" and "payroll" yield just the "hr" module.
    for (TargetModuleID tmid : availableModules)
    {
      if (isMatchingApplication(tmid, applicationName))
      {
        TargetModuleIDImpl impl = (TargetModuleIDImpl)tmid;
        matchingApplications.add(tmid);
      }
    }

    return matchingApplications.toArray(new TargetModuleID[0]);
  }

  /**
   * Compare the module ids found by the fast lookup with those found by
   * the regular lookup and fail on any difference
   */
  private void testMatchingApplications(TargetModuleID[] slow, TargetModuleID[] fast,
                                        ModuleType moduleType, String applicationName)
    throws DeployException
  {
    // Diagnostic comparison that writes to standard output and throws DeployException on the first
    // mismatch. The first list holds the fast results and the second the slow ones.
    List<TargetModuleID> matchingApplications = new ArrayList<TargetModuleID>();
    List<TargetModuleID> oldmatchingApplications = new ArrayList<TargetModuleID>();
    // The printable type is "null" when no module type was requested; it appears only in messages.
    String mtype = "null";
    if (moduleType != null)
    {
      mtype = (moduleType.getValue() + "");
    }
    String typeString = "Requesting type :" + mtype + " EAR type :" + ModuleType.EAR.getValue() +
      " WAR type:" + ModuleType.WAR.getValue() + " EJB type:" + ModuleType.EJB.getValue() +
      " RAR type:" + ModuleType.RAR.getValue() + " CAR type:" + ModuleType.CAR.getValue();
    System.out.println(typeString);

    if (fast != null)
    {
      String tmessage = "**** FAST METHOD FOUND ****";
      System.out.println(tmessage);
      for (TargetModuleID tmid : fast)
      {
        TargetModuleIDImpl impl = (TargetModuleIDImpl)tmid;
        String message = "  ID:" + impl.getModuleID() + " type:" + impl.getValue() + " " + tmid.toString();
        System.out.println(message);
        matchingApplications.add(tmid);
      }
    }
    else
    {
      String tmessage = "**** FAST METHOD DID NOT FIND ANY MATCHES **** for " + applicationName;
      System.out.println(tmessage);
    }
    if (slow != null)
    {
      String tmessage = "**** REGULAR METHOD FOUND ****";
      System.out.println(tmessage);
      for (int i = 0; i < slow.length; i++)
      {
        TargetModuleIDImpl impl = (TargetModuleIDImpl)slow[i];
        String message = "  ID: " + impl.getModuleID() + " type:" + impl.getValue() + " " + impl.toString();
        System.out.println(message);
        oldmatchingApplications.add(slow[i]);
      }
    }
    else
    {
      String tmessage = "**** REGULAR METHOD DID NOT FIND ANY MATCHES **** for " + applicationName;
      System.out.println(tmessage);
    }

    String tmessage = "**** Starting Comparison ****";
    System.out.println(tmessage);

    // A size difference is only printed. The two containment loops below are what actually throw.
    if (oldmatchingApplications.size() != matchingApplications.size())
    {
      String message = "********** Different return size ******* OLD got: " + oldmatchingApplications.size() +
        " New : " + matchingApplications.size();
      System.out.println(message);
    }
    for (TargetModuleID tmid : matchingApplications)
    {
      TargetModuleIDImpl tid = (TargetModuleIDImpl)tmid;
      // With no requested type, each fast result must report the value 323; otherwise it must
      // match the requested type's value exactly.
      if ((moduleType == null && tid.getValue() != 323) ||
          (moduleType != null && tid.getValue() != moduleType.getValue()))
      {
        String message = "Found targetModuleId of wrong type " + tid.getModuleID() + " type should be:" + mtype +
          " is :" + tid.getValue();
        throw new DeployException(message);
      }
    }

    // Containment is checked in both directions using TargetModuleID equality. For example, slow
    // [A, B] and fast [A] prints the size message, then throws because B is missing from the new
    // call.
    for (TargetModuleID tmid : oldmatchingApplications)
    {
      if (!matchingApplications.contains(tmid))
      {
        TargetModuleIDImpl impl = (TargetModuleIDImpl)tmid;
        String message = "The following tmid was not found in the new call " + impl.getModuleID() + " type:" +
          impl.getValue() + " " + tmid.toString();
        throw new DeployException(message);
      }
    }

    for (TargetModuleID tmid : matchingApplications)
    {
      if (!oldmatchingApplications.contains(tmid))
      {
        TargetModuleIDImpl impl = (TargetModuleIDImpl)tmid;
        String message = "The following tmid was not found in the old call " + tmid.getModuleID() + " type:" +
          impl.getValue() + " " + " " + tmid.toString();
        throw new DeployException(message);
      }
    }
  }
 
  /**
   * Uses only the fast lookup. Any failure, including TargetException, is wrapped in a
   * DeployException.
   */
  @Override
  public TargetModuleID[] getInstalledApplications(Target[] targets, ModuleType moduleType,
                                                   String applicationName) throws DeployException
  {
    try {
      TargetModuleID[] fast = getTMIDs(targets, moduleType, applicationName, true);
      return(fast);
    }
    catch (Exception e)
    {
      if (e instanceof InterruptedException)
      {
        // On interruption the held deployment manager is dropped before the exception is rethrown.
        setDeploymentManager(null);
      }
      throw new DeployException(e);
    }
  }

  /**
   * Wraps the archive's URL in an anonymous deployable object whose type comes only from the file
   * path.
   */
  @Override
  protected DeployableObject createDeployableObjectImpl(File applicationFile) throws DeployException
  {
    try
    {
      URL url = applicationFile.toURL();

      return new AbstractDeployableObject(url, null)
        {
          public ModuleType getType()
          {
            // A path ending in ".war" is a WAR. Everything else, whether a file or a directory, is
            // treated as an EAR; for example "app.jar" yields EAR.
            if (applicationFile.getPath().endsWith(".war"))
            {
              return ModuleType.WAR;
            }
            if (!applicationFile.isDirectory())
            {
              return ModuleType.EAR;
            }
            return ModuleType.EAR;
          }

          // No default root is supplied for these deployable objects.
          protected String getDefaultRoot()
          {
            return null;
          }
        };
    }
    catch (MalformedURLException e)
    {
      throw new DeployException(e);
    }
  }

  /**
   * Returns the names of server runtimes whose state string is "RUNNING". The list is empty when
   * the MBean model or its domain runtime service is unavailable.
   */
  private List<String> getRunningServers()
  {
    List<String> runningServers = new ArrayList<String>();
    Presentation<WeblogicServerMBeanModel>
      pres = getAppServerConnection().getPresentation(WeblogicPresentationType.SERVER_MBEAN_MODEL);
    WeblogicServerMBeanModel model = pres.get();
    if (model != null)
    {
      DomainRuntimeServiceMBean drs = model.getDomainRuntimeService();
      if (drs != null)
      {
        ServerRuntimeMBean[] runtimes = drs.getServerRuntimes();
        for (ServerRuntimeMBean server : runtimes)
        {
          // Putting the constant first tolerates a null server state.
          if ("RUNNING".equals(server.getState()))
          {
            runningServers.add(server.getName());
          }
        }
      }
    }
    return runningServers;
  }

  /**
   * Lists every server configured as a member of any cluster in the domain configuration, whether
   * or not it is running.
   */
  private List<String> getClusteredServers()
  {
    List<String> clusteredServers = new ArrayList<String>();
    Presentation<WeblogicServerMBeanModel>
      pres = getAppServerConnection().getPresentation(WeblogicPresentationType.SERVER_MBEAN_MODEL);
    WeblogicServerMBeanModel model = pres.get();
    if (model != null)
    {
      ClusterMBean[] clusters = model.getEditService().getDomainConfiguration().getClusters();
      for (ClusterMBean cluster : clusters)
      {
        ServerMBean[] servers = cluster.getServers();
        for (ServerMBean server : servers)
        {
          clusteredServers.add(server.getName());
        }
      }
    }
    return clusteredServers;
  }

  /**
   * A cluster counts as running when at least one of its member servers is in the running list.
   * For example, cluster C1 with members S1 and S2, where only S2 runs, is included.
   */
  private List<String> getRunningClusters(List<String> runningServers)
  {
    List<String> runningClusters = new ArrayList<String>();
    Presentation<WeblogicServerMBeanModel>
      pres = getAppServerConnection().getPresentation(WeblogicPresentationType.SERVER_MBEAN_MODEL);
    WeblogicServerMBeanModel model = pres.get();
    if (model != null)
    {
      ClusterMBean[] clusters = model.getEditService().getDomainConfiguration().getClusters();
      for (ClusterMBean cluster : clusters)
      {
        ServerMBean[] servers = cluster.getServers();
        boolean clusterRunning = false;
        for (ServerMBean server : servers)
        {
          if (runningServers.contains(server.getName()))
          {
            clusterRunning = true;
            // One running member is enough, so the scan of this cluster stops at the first hit.
            break;
          }
        }
        if (clusterRunning)
        {
          runningClusters.add(cluster.getName());
        }
      }
    }
    return runningClusters;
  }

  @Override
  protected TargetSelectionItem[] constructTargetSelectionItems(Target[] targets)
  {
    // All three MBean queries run once, before the loop, and are reused for every target.
    List<String> runningServerList = getRunningServers();
    List<String> runningClusterList = getRunningClusters(runningServerList);
    List<String> clusteredServers = getClusteredServers();

    List<TargetSelectionItem> targetSelectionList = new ArrayList<TargetSelectionItem>();
    TargetSelectionItem[] result = new TargetSelectionItem[targets.length];
    for (int i = 0; i < targets.length; i++)
    {
      if (targets[i] instanceof WebLogicTarget)
      {
        WebLogicTarget weblogicTarget = (WebLogicTarget)targets[i];
        TargetSelectionItem item = new TargetSelectionItem(weblogicTarget);
        // Cluster targets are always listed, but disabled with a tooltip from Jsr88Arb when no
        // member server is running.
        if (weblogicTarget.isCluster())
        {
          if (!runningClusterList.contains(weblogicTarget.getName()))
          {
            item.setEnabled(false);
            item.setToolTipText(Jsr88Arb.getString(68));
          }
          targetSelectionList.add(item);
        }
        // Stand-alone servers are listed, and disabled when not running. Servers that belong to a
        // cluster are left out, so the output can be shorter than the input. For example, targets
        // [C1, S1 in C1, Admin] give items C1 and Admin.
        if (weblogicTarget.isServer() && !clusteredServers.contains(weblogicTarget.getName()))
        {
          if (!runningServerList.contains(weblogicTarget.getName()))
          {
            item.setEnabled(false);
            item.setToolTipText(Jsr88Arb.getString(67));
          }
          targetSelectionList.add(item);
        }
      }
      else
      {
        // Targets that are not WebLogic targets are listed enabled, without any running check.
        targetSelectionList.add(new TargetSelectionItem(targets[i]));
      }
    }
    return targetSelectionList.toArray(new TargetSelectionItem[0]);
  }

  public DeploymentConfiguration createDeploymentConfiguration(DeployableObject deployableObject)
    throws DeployException
  {
    // We don't have any server specified deploy plans, so just return null
    return null;
  }

  /**
   * Overide from the parent to give us the application name
   */
  protected DeploymentConfiguration editConfiguration(DeploymentConfiguration config, 
                                                      AppServer appserver,
                                                      String applicationName)
    throws DeployException
  {
    // Only records the name for later deploy, redeploy and library lookups. It returns null
    // whatever configuration is passed in.
    _applicationName = applicationName;
    return null;
  }

  /**
   * Determine if the application being deployed has a 
   * "Weblogic-Application-Version" attribute
   */
  private boolean isCurrentApplicationVersioned(File applicationFile)
  {
    // A missing manifest, or a manifest without the version attribute, means the application is
    // not versioned.
    Manifest manifest = DeployUtil.getManifestFromApplicationFile(applicationFile);
    if (manifest != null)
    {
      Attributes entries = manifest.getMainAttributes();
      if (entries != null && entries.containsKey(WL_APPLICATION_VERSION))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Determine if the application that is already deployed to the 
   * selected application server(s) are not versioned
   */
  private boolean isMatchingApplicationNotVersioned(TargetModuleID[] matchingApps)
  {
    // Returns true as soon as any WebLogic module ID has no archive version. Other ID types are
    // ignored, and a null or empty array gives false. For example, [versioned, unversioned] gives
    // true.
    if (matchingApps != null)
    {
      for (TargetModuleID targetModuleID : matchingApps)
      {
        if (targetModuleID instanceof TargetModuleIDImpl)
        {
          TargetModuleIDImpl weblogicTargetModuleID = (TargetModuleIDImpl)targetModuleID;
          if (weblogicTargetModuleID.getArchiveVersion() == null)
          {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Check whether the application that is being deployed and the applications
   * already deployed to the application server are versioned or not.
   * Reasons for Undeploy-Distribute:
   *  1. The application being deployed is versioned and the one that's already 
   *     deployed is not versioned
   *  2. The application is deployed as a library but is not found as one,
   *     or it is not deployed as a library but is found as one
   */
  public int getRedeploymentMethodology()
  {
    // Both values come from the parent's context map under these keys. The casts fail if other
    // types were stored there.
    File applicationFile = (File)getContextMap().get("ApplicationFile");
    TargetModuleID[] matchingApps =
      (TargetModuleID[])(getContextMap().get("MatchingApplications"));
    // For example, a versioned EAR over an installed unversioned one returns UNDEPLOY_DISTRIBUTE
    // before the library checks are reached.
    if (isCurrentApplicationVersioned(applicationFile) &&
        isMatchingApplicationNotVersioned(matchingApps))
    {
      return Jsr88DeploymentHelper.UNDEPLOY_DISTRIBUTE;
    }
    // A mismatch between the library setting and what is found on the server forces
    // undeploy-distribute. When both agree, control falls through to REDEPLOY.
    if (isApplicationLibrary())
    {
      if (!isApplicationFoundAsLibrary())
      {
        return Jsr88DeploymentHelper.UNDEPLOY_DISTRIBUTE;
      }
    }
    else if (isApplicationFoundAsLibrary())
    {
      // We're trying to deploy an application as a deployment
      // when one was found as a library with the same name
      return Jsr88DeploymentHelper.UNDEPLOY_DISTRIBUTE;
    }
    return Jsr88DeploymentHelper.REDEPLOY;
  }

  /**
   * Log the root exceptions of a WebLogic deployment status that has not
   * completed, then do the default logging
   */
  protected void logMessage(DeploymentStatus status, boolean addCarriageReturn)
  {
    // The extra logging happens only when a logger exists, remote messages are not suppressed, and
    // the status comes from WebLogic.
    if ((getLogger() != null) &&
        !isSuppressRemoteMessages() &&
        (status instanceof WebLogicDeploymentStatus))
    {
      WebLogicDeploymentStatus wlsStatus = (WebLogicDeploymentStatus)status;
      // Completed statuses skip the root-exception dump.
      if (!wlsStatus.getState().equals(StateType.COMPLETED))
      {
        Iterator e = wlsStatus.getRootException();
        if (e != null)
        {
          while (e.hasNext())
          {
            Throwable o = (Throwable)e.next();
            if (o != null)
            {
              // Each root exception is logged as SEVERE with its stack at FINE. Its direct cause
              // follows, one level deep only.
              getLogger().log(Level.SEVERE,
                              Jsr88Arb.getString(69) + " " +
                              o.toString() +
                              '\n');
              StackTraceElement[] stackTrace = o.getStackTrace();
              for (StackTraceElement element : stackTrace)
                getLogger().log(Level.FINE, "    " + element.toString() + '\n');
              if (o.getCause() != null)
              {
                Throwable t = o.getCause();
                getLogger().log(Level.SEVERE,
                                Jsr88Arb.getString(70) + " " +
                                t.toString() +
                                '\n');
                StackTraceElement[] causeStackTrace = t.getStackTrace();
                for (StackTraceElement element : causeStackTrace)
                  getLogger().log(Level.FINE, "    " + element.toString() + '\n');
              }
            }

            // This trailing line is logged once per root-exception entry, even when the entry is
            // null.
            getLogger().log(Level.SEVERE, "  " + Jsr88Arb.getString(71) + '\n');
          }
        }
      }
    }
    // The parent's normal logging runs in every case, after any WebLogic-specific lines.
    super.logMessage(status, addCarriageReturn);
  }

  /**
   * Redeploy an application using the application parameters and deployment
   * plan passed in.  Use the version of the redeploy method that contains
   * the application name for WebLogic
   */
  protected ProgressObject invokeRedeployApplicationMethod(TargetModuleID[] apps,
                                                           File applicationFile,
                                                           File deploymentPlan)
    throws Exception
  {
    // The only option set is the name stored by editConfiguration. The manager must be a
    // WebLogicDeploymentManager for the cast to succeed.
    DeploymentOptions options = new DeploymentOptions();
    options.setName(_applicationName);
    WebLogicDeploymentManager mgr = (WebLogicDeploymentManager)getDeploymentManager();
    return mgr.redeploy(apps, applicationFile, deploymentPlan, options);
  }

  /**
   * Deploy an application with WebLogic deployment options that carry the
   * application name and whether it is deployed as a library
   */
  protected ProgressObject invokeDeployApplicationMethod(Target[] targets,
                                                         File applicationFile,
                                                         File deploymentPlan)
    throws Exception
  {
    // The name and the library flag from initialize let WebLogic deploy the archive as a named
    // application or as a shared library.
    DeploymentOptions options = new DeploymentOptions();
    options.setName(_applicationName);
    options.setLibrary(isApplicationLibrary());

    WebLogicDeploymentManager mgr = (WebLogicDeploymentManager)getDeploymentManager();
    return mgr.deploy(targets, applicationFile, deploymentPlan, options);
  }

  /**
   * Determine if the currently iterated "application" is the one that
   * we are trying to deploy
   */
  protected boolean isMatchingApplication(TargetModuleID application, String applicationName)
  {
    // WebLogic IDs match on an exact, case-sensitive application name; other ID types use the
    // parent's matching.
    if (application instanceof TargetModuleIDImpl)
    {
      return ((TargetModuleIDImpl)application).getApplicationName().equals(applicationName);
    }

    return super.isMatchingApplication(application, applicationName);
  }

  /**
   * Override the additional processing.  For WebLogic, when auto sync is on
   * and data sources are included, add a credential mapping for each
   * database connection of the application
   */
  protected void additionalProcessing(String applicationName,
                                      File applicationFile,
                                      AppServer appserver,
                                      DeployShell dsh)
    throws DeployException
  {
    // create weblogic credentials for each database connection
    String PROP_USER = "user";
    String PROP_PASS = "password";
    String PROP_TYPE = "ConnectionType";
    // The app server provider's connection type must equal this value before the JMX settings are
    // read.
    String CONN_WEBLOGIC = "WebLogic_10.x";
    String MBEAN_PROTOCOL = "t3";
    // Path of the WebLogic domain runtime MBean server, combined with the t3 protocol in the
    // service URL.
    String MBEAN_JNDI = "/jndi/weblogic.management.mbeanservers.domainruntime";
    String PROTOCOL_PROVIDER = "weblogic.management.remote";

    String host;
    Integer port;
    String user=null, pass=null;
    MBeanServerConnection mbconn=null;
    JMXConnector connector=null;

    host=null; port=0; user=null; pass=null;

    // only ears are handled
    if ((applicationFile == null) || (!applicationFile.getName().endsWith(".ear")))
    {
      return;
    }

    AutoSyncSettings ass = null;
    // Auto sync settings are read only when the shell, its context and its workspace all exist;
    // otherwise nothing below runs.
    if(dsh!=null && dsh.getContext()!=null && dsh.getContext().getWorkspace()!=null)
      ass = AutoSyncSettings.getInstance(dsh.getContext().getWorkspace());

    oracle.jdeveloper.deploy.dt.DeploymentOptions depOptions = DeployUtil.getDeploymentOptions(dsh.getContext());
    boolean deployDS = depOptions.isIncludeDataSources();
 
    // Credentials are mapped only when auto sync is on and data sources are included in the
    // deployment.
    if (ass != null && ass.getAutoSyncFlag() && deployDS)
    {
      try
      {
        // get mbean host, port, user, and pass
        if (appserver != null)
        {
          // The app server provider's properties supply the JMX host and port and the
          // administrator user and password.
          Properties desc = appserver.getAppServerProvider().getProperties();
          String connectionType = desc != null ? desc.getProperty(PROP_TYPE) : null;
          if (desc != null && CONN_WEBLOGIC.equals(connectionType))
          {
            host = desc.getProperty("JMX_CONNECTOR_HOST");
            // A missing or non-numeric port throws NumberFormatException, which the outer catch
            // prints before skipping all mappings.
            port = new Integer(desc.getProperty("JMX_CONNECTOR_PORT"));
            user = desc.getProperty("user");
            pass = desc.getProperty("password");

            JMXServiceURL serviceURL = new JMXServiceURL(MBEAN_PROTOCOL, host, port, MBEAN_JNDI);
            Map<String,Object> envMap = new HashMap<String,Object>();

            // The t3 protocol needs WebLogic's remote protocol provider package. The administrator
            // credentials go in as JNDI security settings.
            envMap.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, PROTOCOL_PROVIDER);
            envMap.put(javax.naming.Context.SECURITY_PRINCIPAL, user);
            envMap.put(javax.naming.Context.SECURITY_CREDENTIALS, pass);
            // The connector is kept so the finally block can close it whatever happens afterwards.
            connector = JMXConnectorFactory.connect(serviceURL, envMap);
            mbconn = connector.getMBeanServerConnection();
          }
        }
        // get weblogic mapper helper
        if (mbconn != null)
        {
          String version= null;
          // get known oracle db connection names
          ArrayList<String> curOracleConnNames = new ArrayList<String>();
          // Connection names come from the application database connections of a fresh IDE
          // context.
          DatabaseConnections conns = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());

          // get all db names
          curOracleConnNames.addAll(conns.listConnections(false));

          // add the archive version if the EAR is versioned
          Manifest manifest =
                DeployUtil.getManifestFromApplicationFile(applicationFile);
          if (manifest != null)
          {
            Attributes entries = manifest.getMainAttributes();
            if (entries != null && entries.containsKey(WL_APPLICATION_VERSION))
            {
              // A versioned EAR maps credentials for "name#version". For example, "hr" with
              // version "1.0" becomes "hr#1.0".
              version =
                  ("#" + entries.getValue(WL_APPLICATION_VERSION));
            }
          }

          // add credentials for oracle db connections
          if (curOracleConnNames.size() > 0)
          {
            DatabaseProvider dbProvider = null;
            for (String conn : curOracleConnNames)
            {
              // get db DatabaseProvider
              try {
                // A connection that cannot be resolved is printed and skipped; the remaining
                // connections are still processed.
                dbProvider = (DatabaseProvider)conns.getReferenceable(conn);
              }
              catch (ConnectionException e) {
                e.printStackTrace();
                continue;
              }

              // get user/pass
              String connUser = dbProvider.getProperty(PROP_USER);
              String connPass = dbProvider.getProperty(PROP_PASS);
              // Connections without a stored password get no mapping.
              if (connPass != null)     //if pass is valid add credential for connection
              {
                WLCredentialMapperHelper helper;
                if (version == null)
                {
                  // Each helper targets the admin server with the administrator credentials and
                  // the (possibly versioned) application name. The connection name is passed in
                  // twice.
                  helper =
                      new WLCredentialMapperHelper(host, port, user, pass,
                                                   applicationName,
                                                   conn, conn);
                }
                else
                {
                  helper =
                      new WLCredentialMapperHelper(host, port, user, pass,
                                                   applicationName + version,
                                                   conn, conn);
                }
                try {
                  // Maps the connection's user to itself with its password. The helper is closed
                  // even if adding the mapping fails.
                  helper.addMapping(connUser, connUser, connPass);
                } finally {
                  helper.close();
                }
              }
            }
          }
        }
      }
      // catch all credential mapping exceptions to prevent deploy abort
      catch (Exception ex) {
        // Any failure is printed and swallowed, so credential mapping never aborts the deployment.
        ex.printStackTrace();
      }
      finally {
        // The JMX connector is closed on both success and failure; a close error is only printed.
        if (connector != null) {
          try {
            connector.close();
          }
          catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Change the deployment targets based on the user settings in Project
   * Properties for Weblogic
   */
  public Target[] selectDeploymentTargets(DeployShell dsh) throws DeployException
  {
    WeblogicDeployment wld = WeblogicDeployment.getInstance(dsh);
    
    // With all instances chosen, every target is returned without updating the stored selection.
    if (wld.isDeployToAllInstances()) {
      return getTargets();
    }

    String[] servers = wld.getDeployToInstances();
    ArrayList<Target> ret = new ArrayList<Target>();
    
    for (Target target : getTargets()) {
      String name = target.getName();
      // Keeps the order of getTargets and matches names exactly. Configured names with no matching
      // target are ignored. For example, ["S1", "S3"] against targets [S1, S2] gives [S1].
      for (int i = 0; i < servers.length; ++i) {
        if (servers[i].equals(name)) {
          ret.add(target);
          // Breaking after the first match adds a target only once, even if its name is configured
          // twice.
          break;
        }
      }
    }

    _selectedTargets = ret.toArray(new Target[ret.size()]);
    return _selectedTargets;
  }

  @Override
  protected Target[] getSelectedTargets()
  {
    // Returns the targets stored by the last selectDeploymentTargets call that chose specific
    // instances, or null if none did.
    return _selectedTargets;
  }

  /**
   * Determine if the application has been previously deployed to this
   * server location as a Library Archive
   */
  @Override
  protected boolean isApplicationFoundAsLibrary()
  {
    try
    {
      // A missing deployments context, a lookup result that is not a Library, or a naming failure
      // (logged as a warning) all count as not found.
      Deployments deploymentsContext = getDeploymentsContext();
      if (deploymentsContext == null)
      {
        return false;
      }

      Object deployment = deploymentsContext.lookup(_applicationName);
      if (!(deployment instanceof Library))
      {
        return false;
      }
    }
    catch (NamingException e)
    {
      getLogger().log(Level.WARNING,
                      "Unable to determine if this module is deployed as a Library",
                      e);
      return false;
    }
    return true;
  }

  /**
   * Finds the first navigator root whose manageable name equals the current app server's name and
   * returns its "deployments" child. Returns null when the model, the roots or a matching root is
   * missing.
   */
  private Deployments getDeploymentsContext() throws NamingException
  {
    AppServerNavigatorModel model =
      AppServerNavigatorManager.getAppServerNavigatorManager().getModel();

    if (model != null)
    {
      AppServerRoots asRoots = model.getIdeAppServerRoots();
      String appServerName = getAppServer().getName();
      if (asRoots != null)
      {
        Collection<AppServerRoot> appServerRootCollection = asRoots.getAppServerRootList();
        if (appServerRootCollection != null)
        {
          AppServerRoot foundServerRoot = null;
          for (AppServerRoot asr : appServerRootCollection)
          {
            if (asr.getManageable().getName().equals(appServerName))
            {
              foundServerRoot = asr;
              break;
            }
          }

          if (foundServerRoot != null)
          {
            RootManageableContext root = foundServerRoot.getManageable();
            return (Deployments)root.lookup("deployments");
         }
        }
      }
    }
    return null;
  }

  public TargetModuleID[] deployApplication(Target[] targets, File applicationFile,
                                            File deploymentPlan,
                                            ProgressListener listener)
    throws DeployException
  {
    TargetModuleID[] tmids =
      super.deployApplication(targets, applicationFile, deploymentPlan, listener);
    // Runs only after the parent deploy succeeds, so the next library lookup does not read a stale
    // cached deployments list.
    invalidateDeploymentsContext();
    return tmids;
  }

  private void invalidateDeploymentsContext()
  {
    // Invalidation is best effort: a naming failure, or a missing context, simply leaves the cache
    // as it is.
    try
    {
      Deployments deploymentsContext = getDeploymentsContext();
      if (deploymentsContext != null)
      {
        deploymentsContext.invalidateCache();
      }
    }
    catch (NamingException ne)
    {
    }
  }

  public void undeployApplications(TargetModuleID[] apps,
                                   ProgressListener listener)
    throws DeployException
  {
    super.undeployApplications(apps, listener);
    // Undeploy also changes the server's deployments, so the cached context is invalidated after
    // the parent finishes.
    invalidateDeploymentsContext();
  }

  protected void editOracleDeployPlan(String applicationName,
                                      File applicationFile,
                                      JeeDeployment jd)
    throws DeployException
  {
    // The plan dialog runs only when WebLogic settings exist for the shell and the shell has no
    // "Deployment.ADRS_MODE" value. Non-EAR files return immediately.
    WeblogicDeployment wd = WeblogicDeployment.getInstance(jd.getShell());
    // Skip the Oracle deployment plan dialog when Deployment.ADRS_MODE is set
    if (wd != null && jd.getShell().get("Deployment.ADRS_MODE") == null)
    {
      if (applicationFile == null || !applicationFile.getName().endsWith(".ear"))
      {
        return;
      }

      try
      {
        // The plan label joins the version with "_". For example, "hr" with version "1.0" becomes
        // "hr_1.0", unlike the "#" form used for credential mapping.
        String version = applicationName;
        Attributes.Name WL_APPLICATION_VERSION =
          new Attributes.Name("Weblogic-Application-Version");
        Manifest manifest =
          DeployUtil.getManifestFromApplicationFile(applicationFile);
        if (manifest != null)
        {
          Attributes entries = manifest.getMainAttributes();
          if (entries != null && entries.containsKey(WL_APPLICATION_VERSION))
          {
            version =
                version + "_" + entries.getValue(WL_APPLICATION_VERSION);
          }
        }
        OracleDeployPlanPanel panel  =
         OracleDeployPlanPanel.createPanel(MasUtil.PLATFORM_WEBLOGIC, version, applicationFile, jd);
        // A dialog result of false raises a DeployException. Because it is raised inside the try,
        // the catch below wraps it in a second DeployException.
        if (!panel.runDialog(wd.getLogger()))
        {
          throw new DeployException(Jsr88Arb.getString(35));
        }
      }
      catch (Exception e)
      {
        throw new DeployException(e);
      }
    }
  }
}
