/*
 * Registers the IDE's J2EE deployment support at startup by running a fixed sequence of static
 * registrations into shared registries. startup calls these in order: server platforms, a "J2EE"
 * pseudo technology, explorer views, deployer factories, design times, toolkit providers, and then
 * two deployer listeners. The order matters because the design-time step reads the platform
 * registry and its default platform, so the platform step must run first. The class keeps no state
 * of its own, and each helper writes only to the registry or manager it calls.
 */
package oracle.jdevimpl.deploy;

import java.util.ArrayList;

import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.PseudoTechnologyCallback;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.navigator.NavigatorManager;
import oracle.jdeveloper.deploy.DeployAddin;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.jar.LibraryArchiveProfile;
import oracle.jdeveloper.deploy.jar.TaglibProfile;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.sp.PlsqlPackage;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedFunction;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedProcedure;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelFunction;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelProcedure;
import oracle.jdeveloper.deploy.sp.StoredProcProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.common.JeeProfileDeployerFactory;
import oracle.jdevimpl.deploy.ear.EarDeployerFactory;
import oracle.jdevimpl.deploy.ear.EarDeployerListener;
import oracle.jdevimpl.deploy.ejb.EjbDeployerFactory;
import oracle.jdevimpl.deploy.explorer.J2eeDeploymentExplorer;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;
import oracle.jdevimpl.deploy.common.EarProfileDependentLibraryBuilderProvider;
import oracle.jdevimpl.deploy.common.JeeProfileDependentLibraryBuilderProvider;
import oracle.jdevimpl.deploy.common.ProfileDependentLibraryBuilderProvider;
import oracle.jdevimpl.deploy.common.WarProfileDependentLibraryBuilderProvider;
import oracle.jdevimpl.deploy.dt.ear.wizard.actions.DeployToEarActionProvider;
import oracle.jdevimpl.deploy.dt.rar.wizard.actions.DeployToRarActionProvider;
import oracle.jdevimpl.deploy.dt.war.wizard.actions.DeployToWarActionProvider;
import oracle.jdevimpl.deploy.dt.wizard.DeployToAppServerActionProvider;
import oracle.jdevimpl.deploy.dt.wizard.DeployToAppServerSummaryProvider;
import oracle.jdevimpl.deploy.dt.wizard.DeployToAppServerWizardStateProvider;
import oracle.jdevimpl.deploy.dt.wizard.weblogic.DeployToWeblogicSummaryProvider;
import oracle.jdevimpl.deploy.dt.wizard.weblogic.LibraryArchiveActionProvider;
import oracle.jdevimpl.deploy.dt.wizard.weblogic.WeblogicDeployCommandFactory;
import oracle.jdevimpl.deploy.dt.wizard.weblogic.WeblogicOptionsWizardStateProvider;
import oracle.jdevimpl.deploy.jar.AppClientContainerDeployerFactory;
import oracle.jdevimpl.deploy.jar.AppClientDeployerFactory;
import oracle.jdevimpl.deploy.jar.LibraryArchiveDeployerFactory;
import oracle.jdevimpl.deploy.rar.RarDeployerFactory;
import oracle.jdevimpl.deploy.war.WarDeployerFactory;
import oracle.jdevimpl.deploy.weblogic.ear.WeblogicDeployerCondition;
import oracle.jdevimpl.deploy.weblogic.ear.WeblogicDeployerListener;
import oracle.jdevimpl.jar.JarFolder;
import oracle.jdevimpl.jar.JarNode;

/**
 * Implement the DeployAddin to be called to register any information needed
 * as part of deployment during the startup of the IDE.
 */
public class J2eeDeferredStartup implements DeployAddin
{
  /**
   * Registers platforms, pseudo technologies, explorers, deployer factories,
   * design times and deployer listeners at startup.
   */
  public void startup()
  {
    // This call must come before registerDeployDts, which queries the registered platforms and the
    // default platform set here.
    registerPlatforms ();
    registerPseudoTechnologies ();
    registerExplorerSupport ();
    registerDeployerFactories ();
    registerDeployDts ();
    registerToolkitProviders ();
    registerEarListener ();
    registerWeblogicListener ();
  }

  /**
   * The "J2EE" pseudo technology counts as in scope whenever a scope contains EJB or JSP. Both
   * TechIds are looked up once at registration and captured as finals for the callback.
   */
  private static void registerPseudoTechnologies ()
  {
    TechnologyRegistry reg = TechnologyRegistry.getInstance();
    final TechId ejbID = reg.getTechId ("EJB");
    final TechId jspID = reg.getTechId ("JSP");
    reg.registerPseudoTechnology ("J2EE", new PseudoTechnologyCallback ()
    {
      public boolean isInScope (TechnologyScope scope)
      {
        return scope.contains (ejbID) || scope.contains (jspID);
      }
    });
  }

  /**
   * Registers explorer support.
   */
  private static void registerExplorerSupport ()
  {
    // The explorer registration does not depend on whether the UI exists;
    // the explorer manager can be null, for example in headless mode.
    ExplorerManager explorerMgr = ExplorerManager.getExplorerManager();
    // All six profile classes below map to the same J2eeDeploymentExplorer class.
    if (explorerMgr != null)
    {
      explorerMgr.register(EjbProfile.class,
                           J2eeDeploymentExplorer.class, null);

      explorerMgr.register(EarProfile.class,
                           J2eeDeploymentExplorer.class, null);
      explorerMgr.register(WarProfile.class,
                           J2eeDeploymentExplorer.class, null);
      explorerMgr.register(ClientProfile.class,
                           J2eeDeploymentExplorer.class, null);
      explorerMgr.register(ConnectorProfile.class,
                           J2eeDeploymentExplorer.class, null);
      explorerMgr.register(LibraryArchiveProfile.class,
                           J2eeDeploymentExplorer.class, null);
    }
  }

  /**
   * Registers the profile deployment platforms as well as the design time
   * support for each profile type.
   */
  private static void registerProfileTypes()
  {
    // The platform list for J2eeProfileDt is computed from the platform registry before any
    // profile design time is registered.
    registerJeeProfileDeploymentPlatforms();
    Deployment.registerProfileDesignTime(EarProfile.class, new EarProfileDt());
    Deployment.registerProfileDesignTime(EjbProfile.class, new EjbProfileDt());
    Deployment.registerProfileDesignTime(WarProfile.class, new WarProfileDt());
    Deployment.registerProfileDesignTime(ClientProfile.class, new ClientProfileDt());
    Deployment.registerProfileDesignTime(ConnectorProfile.class, 
                                         new ConnectorProfileDt());
    Deployment.registerProfileDesignTime(TaglibProfile.class,
                                         new TaglibProfileDt());
    Deployment.registerProfileDesignTime(LibraryArchiveProfile.class, 
                                         new LibraryArchiveProfileDt());
    Deployment.registerProfileDesignTime(AppClientProfile.class, new AppClientProfileDt());
  }

  private static void registerDeployDts ()
  {
    registerProfileTypes();
    registerStoredProcDt();
    registerJarNodeDt();
  }

  private static void registerStoredProcDt ()
  {
    StoredProcProfileDt storedProcDt = new StoredProcProfileDt();
    // The stored procedure profile is the only registration here that passes two extra string
    // arguments.
    Deployment.registerDeployDesignTime(StoredProcProfile.class, 
                                        storedProcDt,
                                        "Database Tier",
                                        "Database Files");
    PlsqlPackageDt plsqlPackageDt = new PlsqlPackageDt();
    Deployment.registerDeployDesignTime(PlsqlPackage.class, plsqlPackageDt);
    // A single PlsqlMethodDt instance serves all four packaged and top-level function and
    // procedure classes, so it is also added only once as a context menu listener below.
    PlsqlMethodDt plsqlMethodDt = new PlsqlMethodDt();
    Deployment.registerDeployDesignTime(PlsqlPackagedFunction.class,
                                        plsqlMethodDt);
    Deployment.registerDeployDesignTime(PlsqlPackagedProcedure.class,
                                        plsqlMethodDt);
    Deployment.registerDeployDesignTime(PlsqlTopLevelFunction.class,
                                        plsqlMethodDt);
    Deployment.registerDeployDesignTime(PlsqlTopLevelProcedure.class,
                                        plsqlMethodDt);
    // Register the stored proc design times as context menu listeners
    // in the application navigator when a UI is present.
    if (Ide.getIdeArgs().getCreateUI())
    {
      // The navigator's context menu is fetched only when a UI is created. The same design-time
      // instances that were registered above are added as its listeners.
      ContextMenu cm =
        NavigatorManager.getApplicationNavigatorManager().getContextMenu();
      cm.addContextMenuListener(storedProcDt);
      cm.addContextMenuListener(plsqlPackageDt);
      cm.addContextMenuListener(plsqlMethodDt);
    }
  }

  private static void registerJarNodeDt ()
  {
    // JarNode and JarFolder each get their own JarNodeDeployDt instance, unlike the shared
    // PlsqlMethodDt.
    Deployment.registerDeployDesignTime(JarNode.class, new JarNodeDeployDt());
    Deployment.registerDeployDesignTime(JarFolder.class,
                                        new JarNodeDeployDt());

  }

  private static void registerPlatforms ()
  {
    // Every platform must be registered before setDefaultPlatform and before getDerivedPlatforms
    // queries the registry.
    PlatformRegistry.registerPlatform(JeePlatformConstants.JEE_14);
    PlatformRegistry.registerPlatform(JeePlatformConstants.JEE_15);

    PlatformRegistry.registerPlatform(JeePlatformConstants.OC4J_1013);
    PlatformRegistry.registerPlatform(JeePlatformConstants.WEBLOGIC_103);
    PlatformRegistry.registerPlatform(JeePlatformConstants.WEBSPHERE_7);
    PlatformRegistry.registerPlatform(JeePlatformConstants.TOMCAT_6);
    PlatformRegistry.registerPlatform(JeePlatformConstants.JBOSS_50);
    
    // Make WebLogic 10.3 the default platform
    try
    {
      PlatformRegistry.setDefaultPlatform(JeePlatformConstants.WEBLOGIC_103);
    }
    // The platform is registered above
    catch (MetadataException mde) { }
  }

  private static void registerJeeProfileDeploymentPlatforms()
  {
    // Starts from JEE_15 and its derived platforms, then drops OC4J_1013. ArrayList.remove does
    // nothing if that platform is not in the list.
    ArrayList<Platform> platforms = getDerivedPlatforms(JeePlatformConstants.JEE_15);
    platforms.remove(JeePlatformConstants.OC4J_1013);
    
    J2eeProfileDt.registerPlatforms(platforms.toArray(new Platform[platforms.size()]));
    // Library archive profiles are offered only the default platform, which registerPlatforms set
    // to WEBLOGIC_103 earlier in startup.
    LibraryArchiveProfileDt.registerPlatforms(new Platform[]{
                                              PlatformRegistry.getDefaultPlatform()});
  }
  /**
   * Register global deployer factories
   */
  private static void registerDeployerFactories()
  {
    // Each call pairs a profile class with a second profile class and a factory. Taglib, J2EE,
    // library archive and app client container profiles go under ArchiveProfile; connector and EAR
    // go under J2eeProfile; client, EJB and WAR go under EarProfile. All calls share one try, so a
    // MetadataException stops the registrations after the failing one.
    try
    {
      // Note: No deployer factory for taglib profiles.
      DeploymentManager.registerDeployerFactory(
                          TaglibProfile.class,
                          ArchiveProfile.class,
                          null);
      // This one registers the J2EE profile deployer factory
      DeploymentManager.registerDeployerFactory(
                          J2eeProfile.class,
                          ArchiveProfile.class,
                          new JeeProfileDeployerFactory());


      // This one registers the J2EE Connector deployer factory.
      DeploymentManager.registerDeployerFactory(
                          ConnectorProfile.class,
                          J2eeProfile.class,
                          new RarDeployerFactory());

      // This registers the EAR deployer factory
      DeploymentManager.registerDeployerFactory(
                          EarProfile.class,
                          J2eeProfile.class,
                          new EarDeployerFactory());

      // This registers the AppClient deployer factory
      DeploymentManager.registerDeployerFactory(
                          ClientProfile.class,
                          EarProfile.class,
                          new AppClientDeployerFactory());

      // This registers the EJB deployer factory.
      DeploymentManager.registerDeployerFactory(
                          EjbProfile.class,
                          EarProfile.class,
                          new EjbDeployerFactory());

      // This registers the WAR deployer factory.
      DeploymentManager.registerDeployerFactory(
                          WarProfile.class,
                          EarProfile.class,
                          new WarDeployerFactory());
      
      // This registers the Library Archive deployer factory.
      DeploymentManager.registerDeployerFactory(
                          LibraryArchiveProfile.class,
                          ArchiveProfile.class,
                          new LibraryArchiveDeployerFactory());

      // AppClientProfile is kept separate from ClientProfile: it sits under ArchiveProfile with a
      // container factory, while ClientProfile sits under EarProfile.
      DeploymentManager.registerDeployerFactory(
                          AppClientProfile.class,
                          ArchiveProfile.class,
                          new AppClientContainerDeployerFactory());
    }
    catch (MetadataException e)
    {
      // The exception is only printed, so startup goes on to the design-time, toolkit and listener
      // steps even when some factories are missing.
      e.printStackTrace();
    }
  }

  /**
   * Registers the deploy actions, wizard states, summaries, deploy command factories and library
   * toolkits of the profiles. The library providers go most specific first: a settings dialog
   * uses the first library toolkit built for its profile.
   */
  private static void registerToolkitProviders ()
  {
    // The action, wizard-state, summary and command providers come first; only the relative order
    // of the library builder providers matters for the first-match rule stated above.
    ToolkitRegistry reg = ToolkitRegistry.getInstance();
    reg.registerProvider(new DeployToAppServerActionProvider());
    reg.registerProvider(new DeployToWarActionProvider());
    reg.registerProvider(new DeployToEarActionProvider());
    reg.registerProvider(new DeployToRarActionProvider());
    reg.registerProvider(new LibraryArchiveActionProvider());
    reg.registerProvider(new DeployToAppServerWizardStateProvider());
    reg.registerProvider(new WeblogicOptionsWizardStateProvider());
    reg.registerProvider(new DeployToAppServerSummaryProvider());
    reg.registerProvider(new DeployToWeblogicSummaryProvider());
    reg.registerProvider(new WeblogicDeployCommandFactory());
    // The WAR, EAR and JEE builders must stay ahead of ProfileDependentLibraryBuilderProvider, or
    // the generic builder would be the first match for those profiles.
    reg.registerProvider(new WarProfileDependentLibraryBuilderProvider());
    reg.registerProvider(new EarProfileDependentLibraryBuilderProvider());
    reg.registerProvider(new JeeProfileDependentLibraryBuilderProvider());
    reg.registerProvider(new ProfileDependentLibraryBuilderProvider());
  }

  private static void registerEarListener ()
  {
    // The condition returns true for every event, so EarDeployerListener receives every deploy
    // event; it is registered with the same 0.0 value as the WebLogic listener.
    DeploymentManager.addDeployerListener (new ListenerCondition ()
    {
      public boolean shouldFire(DeployEvent evt)
      {
        return true;
      }
    }, new EarDeployerListener (), 0.0);
  }

  private static void registerWeblogicListener()
  {
    // Unlike the EAR listener, this one fires only for events that WeblogicDeployerCondition
    // accepts.
    DeploymentManager.addDeployerListener (new WeblogicDeployerCondition ()
                                             , new WeblogicDeployerListener (), 0.0);
  }
  
  /**
   * Example: with root JEE_15, another platform of the same type with a lower version is dropped,
   * while a platform of a derived type is kept whatever its version. The root itself stays because
   * its version is not less than its own.
   */
  private static ArrayList<Platform> getDerivedPlatforms(Platform root)
  {
    // Collect the platforms of the root's type and derived types, skipping
    // versions of the root's type older than the root.
    Platform[] rootAndChildren = 
      PlatformRegistry.getPlatforms(root.getType(), true);
    
    ArrayList<Platform> ret = new ArrayList<>();
    
    for(Platform p : rootAndChildren)
    {
      // A platform is kept unless it is both of the root's exact type (compared by reference) and
      // older than the root.
      if(!(p.getType() == root.getType() && p.getVersion().isLessThan(root.getVersion())))                                                                    
        ret.add(p);
    }
    
    return ret;
  }
}
