// Stand-in for the WebLogic class weblogic.deploy.api.spi.deploy.WebLogicDeploymentManagerImpl: the
// JSR-88 deployment manager of a stand-in WebLogic domain (DomainMBean). It is no server: each
// operation records at once, in the domain, what was distributed, started, stopped, redeployed or
// undeployed, and completes. Its factory is
// weblogic.deploy.api.spi.factories.internal.DeploymentFactoryImpl.
package weblogic.deploy.api.spi.deploy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.ActionType;
import javax.enterprise.deploy.shared.CommandType;
import javax.enterprise.deploy.shared.DConfigBeanVersionType;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.shared.factories.DeploymentFactoryManager;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.factories.DeploymentFactory;
import javax.enterprise.deploy.spi.status.ClientConfiguration;
import javax.enterprise.deploy.spi.status.ProgressEvent;
import javax.enterprise.deploy.spi.status.ProgressListener;
import javax.enterprise.deploy.spi.status.ProgressObject;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.WebLogicTarget;
import weblogic.deploy.api.spi.factories.internal.DeploymentFactoryImpl;
import weblogic.deploy.api.spi.status.WebLogicDeploymentStatus;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * Answers JSR-88 queries and operations from the records of one DomainMBean. Targets are its
 * servers, then its clusters; modules are its applications and libraries, one TargetModuleIDImpl
 * per target whose name the record lists. Operations find applications by identifier (name, or
 * name#version), change those records while holding the domain's lock, log each change to the
 * domain, and return a Progress whose Status is already COMPLETED or FAILED, with the failure
 * message as its root exception. A failure part way through start or stop keeps the changes made
 * to earlier modules, while redeploy looks up every module before it changes any.
 */
public class WebLogicDeploymentManagerImpl implements WebLogicDeploymentManager
{
  private static final ModuleType[] MODULE_TYPES = {
    ModuleType.EAR, ModuleType.WAR, ModuleType.EJB, ModuleType.RAR, ModuleType.CAR
  };
  private final DomainMBean m_domain;
  private Locale m_locale = Locale.getDefault();
  private DConfigBeanVersionType m_dConfigBeanVersion = DConfigBeanVersionType.V5;

  public WebLogicDeploymentManagerImpl(DomainMBean domain)
  {
    m_domain = domain;
  }

  /**
   * Registers the factory of the stand-in domains with the JSR-88 factory manager, unless one is
   * registered there already.
   */
  public static synchronized void registerFactory()
  {
    DeploymentFactoryManager manager = DeploymentFactoryManager.getInstance();
    for (DeploymentFactory factory : manager.getDeploymentFactories())
    {
      if (factory instanceof DeploymentFactoryImpl)
      {
        return;
      }
    }
    manager.registerDeploymentFactory(new DeploymentFactoryImpl());
  }

  //--- targets and modules ------------------------------------------------

  public Target[] getTargets()
  {
    List<Target> targets = new ArrayList<Target>();
    for (ServerMBean server : m_domain.getServers())
    {
      targets.add(new WebLogicTarget(server.getName(), false));
    }
    for (ClusterMBean cluster : m_domain.getClusters())
    {
      targets.add(new WebLogicTarget(cluster.getName(), true));
    }
    return targets.toArray(new Target[0]);
  }

  public TargetModuleID[] getAvailableModules(ModuleType type, Target[] targets)
  {
    return modules(type, targets, null, null);
  }

  /** The modules of the type (any type when null) of the application named applicationName. */
  public TargetModuleID[] getAvailableModules(ModuleType type, Target[] targets,
                                              String applicationName)
  {
    return modules(type, targets, applicationName, null);
  }

  public TargetModuleID[] getRunningModules(ModuleType type, Target[] targets)
  {
    return modules(type, targets, null, Boolean.TRUE);
  }

  public TargetModuleID[] getNonRunningModules(ModuleType type, Target[] targets)
  {
    return modules(type, targets, null, Boolean.FALSE);
  }

  public TargetModuleID[] getModules(AppDeploymentMBean deployment)
  {
    return modulesOf(deployment, Arrays.asList(getTargets())).toArray(new TargetModuleID[0]);
  }

  private TargetModuleID[] modules(ModuleType type, Target[] targets, String applicationName,
                                   Boolean started)
  {
    List<AppDeploymentMBean> apps = new ArrayList<AppDeploymentMBean>();
    Collections.addAll(apps, m_domain.getAppDeployments());
    Collections.addAll(apps, m_domain.getLibraries());
    List<TargetModuleID> modules = new ArrayList<TargetModuleID>();
    for (AppDeploymentMBean app : apps)
    {
      if ((type == null || type.toString().equals(app.getModuleType())) &&
          (applicationName == null || applicationName.equals(app.getName())) &&
          (started == null || started.booleanValue() == app.isStarted()))
      {
        modules.addAll(modulesOf(app, Arrays.asList(targets)));
      }
    }
    return modules.toArray(new TargetModuleID[0]);
  }

  /** One module per target of the deployment that is among targets. */
  private List<TargetModuleID> modulesOf(AppDeploymentMBean app, List<Target> targets)
  {
    List<TargetModuleID> modules = new ArrayList<TargetModuleID>();
    for (String name : app.getTargets())
    {
      for (Target target : targets)
      {
        if (target instanceof WebLogicTarget && target.getName().equals(name))
        {
          modules.add(new TargetModuleIDImpl((WebLogicTarget) target, app.getName(),
                                             app.getVersionIdentifier(), moduleType(app)));
        }
      }
    }
    return modules;
  }

  private static ModuleType moduleType(AppDeploymentMBean app)
  {
    for (ModuleType type : MODULE_TYPES)
    {
      if (type.toString().equals(app.getModuleType()))
      {
        return type;
      }
    }
    return ModuleType.EAR;
  }

  //--- operations ---------------------------------------------------------

  public ProgressObject deploy(Target[] targets, File source, File plan,
                               DeploymentOptions options)
  {
    return add(targets, source, options, true);
  }

  public ProgressObject distribute(Target[] targets, File source, File plan)
  {
    return add(targets, source, new DeploymentOptions(), false);
  }

  public ProgressObject distribute(Target[] targets, InputStream source, InputStream plan)
  {
    return failed(CommandType.DISTRIBUTE, "Distributing a stream is not supported");
  }

  public ProgressObject distribute(Target[] targets, ModuleType type, InputStream source,
                                   InputStream plan)
  {
    return failed(CommandType.DISTRIBUTE, "Distributing a stream is not supported");
  }

  /**
   * Records the archive as a new application (or library) on the targets, started when start is
   * set; an archive that is not a file is refused. Its name is the options' name, else the
   * archive's name without its extension. An application of that name and version deployed to
   * other targets gets these targets too; one already on any of them is refused.
   */
  private ProgressObject add(Target[] targets, File source, DeploymentOptions options,
                             boolean start)
  {
    if (!source.isFile())
    {
      return failed(CommandType.DISTRIBUTE, "Archive " + source + " does not exist");
    }
    String fileName = source.getName();
    String name = options.getName() != null ? options.getName() :
      fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
    String version = archiveVersion(source);
    synchronized (m_domain)
    {
      String id = version == null ? name : name + "#" + version;
      String[] names = new String[targets.length];
      for (int i = 0; i < targets.length; i++)
      {
        names[i] = targets[i].getName();
      }
      AppDeploymentMBean app = m_domain.lookupAppDeployment(id);
      if (app == null)
      {
        app = m_domain.createAppDeployment(name, options.isLibrary());
        app.setVersionIdentifier(version);
        app.setModuleType(moduleType(source).toString());
        app.setSourcePath(source.getPath());
      }
      else if (!Collections.disjoint(Arrays.asList(app.getTargets()), Arrays.asList(names)))
      {
        return failed(CommandType.DISTRIBUTE, id + " is already deployed");
      }
      List<String> all = new ArrayList<String>(Arrays.asList(app.getTargets()));
      Collections.addAll(all, names);
      app.setTargets(all.toArray(new String[0]));
      app.setStarted(start || app.isStarted());
      m_domain.log((start ? "deploy " : "distribute ") + id + " " + Arrays.toString(names));
      return completed(CommandType.DISTRIBUTE, modulesOf(app, Arrays.asList(targets)));
    }
  }

  public ProgressObject start(TargetModuleID[] modules)
  {
    return setStarted(CommandType.START, modules, true);
  }

  public ProgressObject stop(TargetModuleID[] modules)
  {
    return setStarted(CommandType.STOP, modules, false);
  }

  private ProgressObject setStarted(CommandType command, TargetModuleID[] modules, boolean start)
  {
    synchronized (m_domain)
    {
      for (TargetModuleID module : modules)
      {
        AppDeploymentMBean app = m_domain.lookupAppDeployment(module.getModuleID());
        if (app == null)
        {
          return failed(command, module.getModuleID() + " is not deployed");
        }
        app.setStarted(start);
        m_domain.log(command + " " + module);
      }
      return completed(command, Arrays.asList(modules));
    }
  }

  public ProgressObject undeploy(TargetModuleID[] modules)
  {
    synchronized (m_domain)
    {
      for (TargetModuleID module : modules)
      {
        AppDeploymentMBean app = m_domain.lookupAppDeployment(module.getModuleID());
        if (app != null)
        {
          m_domain.destroyAppDeployment(app);
          m_domain.log("undeploy " + module.getModuleID());
        }
      }
      return completed(CommandType.UNDEPLOY, Arrays.asList(modules));
    }
  }

  public boolean isRedeploySupported()
  {
    return true;
  }

  public ProgressObject redeploy(TargetModuleID[] modules, File source, File plan)
  {
    return redeploy(modules, source, plan, new DeploymentOptions());
  }

  public ProgressObject redeploy(TargetModuleID[] modules, InputStream source, InputStream plan)
  {
    return failed(CommandType.REDEPLOY, "Redeploying a stream is not supported");
  }

  /** Replaces the archive (and its version) of the modules' applications and starts them. */
  public ProgressObject redeploy(TargetModuleID[] modules, File source, File plan,
                                 DeploymentOptions options)
  {
    String version = archiveVersion(source);
    synchronized (m_domain)
    {
      List<TargetModuleID> result = new ArrayList<TargetModuleID>();
      List<AppDeploymentMBean> apps = new ArrayList<AppDeploymentMBean>();
      for (TargetModuleID module : modules)
      {
        AppDeploymentMBean app = m_domain.lookupAppDeployment(module.getModuleID());
        if (app == null)
        {
          return failed(CommandType.REDEPLOY, module.getModuleID() + " is not deployed");
        }
        apps.add(app);
      }
      // Every module is looked up before any version changes, so each target's module is found.
      for (int i = 0; i < modules.length; i++)
      {
        TargetModuleID module = modules[i];
        AppDeploymentMBean app = apps.get(i);
        app.setSourcePath(source.getPath());
        app.setVersionIdentifier(version);
        app.setStarted(true);
        m_domain.log("redeploy " + app.getApplicationIdentifier() + " " + module.getTarget());
        result.addAll(modulesOf(app, Collections.singletonList(module.getTarget())));
      }
      return completed(CommandType.REDEPLOY, result);
    }
  }

  private static ModuleType moduleType(File source)
  {
    String name = source.getName();
    for (ModuleType type : MODULE_TYPES)
    {
      if (type != ModuleType.CAR && name.endsWith(type.getModuleExtension()))
      {
        return type;
      }
    }
    return ModuleType.EAR;
  }

  /** The archive's Weblogic-Application-Version manifest attribute, or null. */
  private static String archiveVersion(File source)
  {
    try
    {
      Manifest manifest;
      if (source.isDirectory())
      {
        try (InputStream in = new FileInputStream(new File(source, JarFile.MANIFEST_NAME)))
        {
          manifest = new Manifest(in);
        }
      }
      else
      {
        try (JarFile jar = new JarFile(source))
        {
          manifest = jar.getManifest();
        }
      }
      return manifest == null ? null :
        manifest.getMainAttributes().getValue("Weblogic-Application-Version");
    }
    catch (IOException e)
    {
      return null;
    }
  }

  //--- the rest of the JSR-88 manager ---------------------------------------

  /** WebLogic deployments here take no deployment configuration. */
  public DeploymentConfiguration createConfiguration(DeployableObject deployableObject)
  {
    return null;
  }

  /**
   * Unlike WebLogic's manager, which closes its connection to the domain here, this stub holds
   * nothing to close, so calls made after release still work.
   */
  public void release()
  {
  }

  public Locale getDefaultLocale()
  {
    return Locale.getDefault();
  }

  public Locale getCurrentLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale[] getSupportedLocales()
  {
    return new Locale[] { Locale.getDefault() };
  }

  public boolean isLocaleSupported(Locale locale)
  {
    return Locale.getDefault().equals(locale);
  }

  public DConfigBeanVersionType getDConfigBeanVersion()
  {
    return m_dConfigBeanVersion;
  }

  public boolean isDConfigBeanVersionSupported(DConfigBeanVersionType version)
  {
    return true;
  }

  public void setDConfigBeanVersion(DConfigBeanVersionType version)
  {
    m_dConfigBeanVersion = version;
  }

  //--- progress -----------------------------------------------------------

  private static ProgressObject completed(CommandType command, List<TargetModuleID> modules)
  {
    return new Progress(new Status(command, StateType.COMPLETED, null),
                        modules.toArray(new TargetModuleID[0]));
  }

  private static ProgressObject failed(CommandType command, String message)
  {
    return new Progress(new Status(command, StateType.FAILED, new IllegalStateException(message)),
                        new TargetModuleID[0]);
  }

  /**
   * An operation that has already ended: a listener added to it hears of its final status at
   * once.
   */
  private static final class Progress implements ProgressObject
  {
    private final Status m_status;
    private final TargetModuleID[] m_modules;

    Progress(Status status, TargetModuleID[] modules)
    {
      m_status = status;
      m_modules = modules;
    }

    public WebLogicDeploymentStatus getDeploymentStatus()
    {
      return m_status;
    }

    public TargetModuleID[] getResultTargetModuleIDs()
    {
      return m_modules.clone();
    }

    public ClientConfiguration getClientConfiguration(TargetModuleID module)
    {
      return null;
    }

    public boolean isCancelSupported()
    {
      return false;
    }

    public void cancel()
    {
    }

    public boolean isStopSupported()
    {
      return false;
    }

    public void stop()
    {
    }

    public void addProgressListener(ProgressListener listener)
    {
      listener.handleProgressEvent(
        new ProgressEvent(this, m_modules.length > 0 ? m_modules[0] : null, m_status));
    }

    public void removeProgressListener(ProgressListener listener)
    {
    }
  }

  private static final class Status implements WebLogicDeploymentStatus
  {
    private final CommandType m_command;
    private final StateType m_state;
    private final Throwable m_failure;

    Status(CommandType command, StateType state, Throwable failure)
    {
      m_command = command;
      m_state = state;
      m_failure = failure;
    }

    public StateType getState()
    {
      return m_state;
    }

    public CommandType getCommand()
    {
      return m_command;
    }

    public ActionType getAction()
    {
      return ActionType.EXECUTE;
    }

    public String getMessage()
    {
      return m_failure != null ? m_failure.getMessage() : m_command + " completed";
    }

    public boolean isCompleted()
    {
      return m_state == StateType.COMPLETED;
    }

    public boolean isFailed()
    {
      return m_state == StateType.FAILED;
    }

    public boolean isRunning()
    {
      return false;
    }

    public Iterator getRootException()
    {
      return (m_failure != null ? Collections.singletonList(m_failure) : Collections.emptyList())
        .iterator();
    }
  }
}
