/*
 * Registers this edition's contributions with the IDE when the addin is initialized. It adds a web
 * content set provider for projects, project property panels, file filters for dialogs, web page
 * and servlet starter factories, an application resources node, a new-project initializer that
 * fills in the web app name and context root, and migration helpers. Registrations that touch
 * dialogs or windows run only when the IDE was started with a UI; the rest run in every mode.
 * Starter factories go through a static helper that hands each one to the shared runner and also
 * records the pair in a static list, which other code can read back.
 */
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.ContentSet;
import oracle.ide.model.ContentSetHelper;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceMigrator;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;
import oracle.ide.panels.Navigable;
import oracle.ide.runner.Runner;
import oracle.ide.runner.StarterFactory;
import oracle.ide.util.PatternFilters;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;
import oracle.jdeveloper.appresources.ApplicationResourcesWindowFactory;
import oracle.jdeveloper.cmd.NewEmptyProjectCommand;
import oracle.jdeveloper.resource.JProjectArb;
import oracle.jdeveloper.resource.ModelArb;
import oracle.jdeveloper.runner.Browseable;
import oracle.jdevimpl.appresources.ApplicationDescriptorsContextMenuListener;
import oracle.jdevimpl.appresources.ApplicationDescriptorsController;
import oracle.jdevimpl.appresources.ApplicationDescriptorsNode;
import oracle.jdevimpl.deploy.ear.OarMigratorHelper;
import oracle.jdevimpl.runner.debug.DbgArb;
import oracle.jdevimpl.runner.debug.PLSQLRunConfigurationPanel;
import oracle.jdevimpl.runner.oc4j.ServletStarterFactory;
import oracle.jdevimpl.runner.oc4j.WebPageStarterFactory;
import oracle.jdevimpl.webapp.WebappArb;
import oracle.jdevimpl.webapp.common.WebApplicationProjectContextPanel;
import oracle.jdevimpl.xml.oc4j.jps.JpsConfigMigratorHelper;
import oracle.jdevimpl.xml.wl.WeblogicMigratorHelper;

/** Contributions for the J2EE Edition of JDeveloper */
public class J2eeEditionAddin
  implements Addin
{

  public J2eeEditionAddin ()
  {
    super();
  }

  public void initialize()
  {
    registerContentProvider();
    registerRecognizerExtensions();
    // Panels, filters, runners and the resources accordion need a UI, so they are skipped in
    // headless runs, while the content provider, project initializer and migrators are still
    // registered.
    if (Ide.getIdeArgs().getCreateUI()) {
    registerProjectPropertyPanels();
      registerURLFilters();
      registerRunners();
          registerApplicationResourcesAccordion(); 
    }
    initializeIdeSettings();
    registerProjectInitializer();
    registerMigrators();
  }
  
    /**
     * Returns the static list itself rather than a copy, so pairs added later by
     * registerOverridableStarterFactory appear in it; additions are made while holding this list's
     * lock.
     */
    public static List<Pair<Class,StarterFactory>> getOverridableStarterFactories() {
        return _overridableStarterFactories;
    }

    /**
     * Runner registration and list insertion happen under one lock on the list, so concurrent
     * callers cannot leave the runner and the recorded pairs in a different order.
     */
    public static void registerOverridableStarterFactory(Class targetClass, StarterFactory starterFactory) {
        synchronized (_overridableStarterFactories) {
            _runner.registerStarterFactory(targetClass, starterFactory);
            _overridableStarterFactories.add(new Pair(targetClass, starterFactory));
        }
    }

  private void registerContentProvider()
  {
    ContentSetProvider webContentSetProvider =
      new ContentSetProvider(J2eeSettings.WEB_CONTENT_SET_KEY,
                             ModelArb.getString(53))
    {
      public Navigable getNavigable()
      {
        return new Navigable(WebappArb.getString(WebappArb.PROJECT_SETTINGS_WEB_APP),
                             WebApplicationProjectContextPanel.class);
      }

      public ContentSetHelper getContentSetHelper()
      {
        return new ContentSetHelper(J2eeSettings.WEB_CONTENT_SET_KEY) {
          // A URL is accepted only when the base helper accepts it and the web content set's URL
          // path can express it as a relative path. For example, with root <project>/public_html,
          // the file public_html/index.html passes, while a URL outside every root gives null and
          // is rejected.
          public boolean canAddContent
            (URL url, ProjectContent projectContent)
          {
            if (super.canAddContent(url, projectContent)) {
              ContentSet webContentSet = getBaseContentSet(projectContent);
              if (webContentSet.getURLPath().toRelativePath(url) != null) {
                return true;
              }
            }
            return false;
          }
        };
      }

      /** @inheritDoc */
      public boolean canExtendURLPath(Project project)
      {
        return false;
      }

      public void initContentSet
        (ContentSet contentSet, URL projectDir, Context context)
      {
        URLPath path = contentSet.getURLPath();
        // The default public_html directory under the project is added only when the path is
        // empty, so roots that are already present are kept as they are.
        if (path.size()==0) {
          path.add(URLFactory.newDirURL(projectDir, "public_html"));
        }

        // Everything under the roots is included except the WEB-INF/classes/ and WEB-INF/temp/
        // subtrees.
        PatternFilters filters = contentSet.getPatternFilters();
        filters.addInclude("**");
        filters.addExclude("WEB-INF/classes/");
        filters.addExclude("WEB-INF/temp/");
      }

      public boolean isFlatLevelEnabled()
      {
        return true;
      }
    };
    ProjectContent.registerContentSetProvider(webContentSetProvider);
  }

  private void registerRecognizerExtensions()
  {
  }

  private void registerProjectPropertyPanels()
  {
    ProjectPropertiesDialog.addPanel (
      new Navigable(JProjectArb.getString(134),
                    J2eePanel.class));
    
    // Register the PL/SQL run configuration panel
    Runner.getRunner ().addRunConfigurationLaunchNavigable
      (new Navigable(DbgArb.getString(349),
                     PLSQLRunConfigurationPanel.class));
  }

  private void registerURLFilters()
  {
    // Adds filters for .sqlj and .deploy files to IDE file dialogs, each with a description taken
    // from ModelArb.
    URLFilter sqljFilter = new DefaultURLFilter(ModelArb.getString(27),
                                                ".sqlj");
    DialogUtil.addURLFilter(sqljFilter);

    URLFilter depFilter = new DefaultURLFilter(ModelArb.getString(30),
                                               ".deploy");
    DialogUtil.addURLFilter(depFilter);
  }

  private void registerRunners()
  {
    // Both defaults go through registerOverridableStarterFactory, so they also appear in the
    // overridable list: Browseable targets get the web page starter and JavaNode targets get the
    // servlet starter.
    registerOverridableStarterFactory(Browseable.class, webPageStarterFactory);
    registerOverridableStarterFactory(JavaNode.class, servletStarterFactory);
  }

  private static void initializeIdeSettings()
  {
  }

  private static void registerProjectInitializer() {
    NewEmptyProjectCommand.registerProjectInitializer(new NewEmptyProjectCommand.ProjectInitializer() {
      public void initializeProject(Project newProject, Workspace workspace) {
        // Only keys the project does not yet hold are filled in. The base name is
        // "<workspace>-<project>", or just the project name when there is no workspace. For
        // example, if URLFileSystem.getName yields App and Model, the results are
        // "App-Model-webapp" and "App-Model-context-root".
        J2eeSettings j2ee = J2eeSettings.getInstance(newProject);

        // get web app name and context if not already set
        boolean containsWebAppName = j2ee.containsKey("j2eeWebAppName");
        boolean containsWebContextRoot = j2ee.containsKey("j2eeWebContextRoot");
        if (!containsWebAppName || !containsWebContextRoot ){
            String name = "";
            if(workspace != null){
                name += URLFileSystem.getName(workspace.getURL())+"-";
            }
            name += URLFileSystem.getName(newProject.getURL());
            if (!containsWebAppName) {
                j2ee.setJ2eeWebAppName(name+"-webapp");
            }
            if (!containsWebContextRoot) {
                j2ee.setJ2eeWebContextRoot(name + "-context-root");
            }
        }
      }
    });
}

  /**
   * The window factory is registered before the descriptors node is added to the window instance;
   * the controller and context-menu listener are initialized afterwards.
   */
  private void registerApplicationResourcesAccordion() {
    ApplicationResourcesWindowFactory.getInstance().register();
    ApplicationResourcesWindow.getInstance().addResourceNode(new ApplicationDescriptorsNode());
    ApplicationDescriptorsController.initialize();
    ApplicationDescriptorsContextMenuListener.initialize();
}
  
  /**
   * The workspace migrator gets the JPS config, WebLogic and OAR helpers, while the project
   * migrator gets only its own WebLogic helper instance.
   */
  private void registerMigrators() {
    NodeMigrator workspaceMigrator = NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME);
    workspaceMigrator.addHelper(new JpsConfigMigratorHelper());
    workspaceMigrator.addHelper(new WeblogicMigratorHelper());
    workspaceMigrator.addHelper(new OarMigratorHelper());
    NodeMigrator projectMigrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
    projectMigrator.addHelper(new WeblogicMigratorHelper());

}

  /**
   * A single shared instance of each factory is created when the class loads, and registerRunners
   * registers it.
   */
  private static final StarterFactory webPageStarterFactory =
    new WebPageStarterFactory();

  private static final StarterFactory servletStarterFactory =
    new ServletStarterFactory();

  /**
   * Holds pairs in registration order; nothing here removes entries.
   */
  private static List<Pair<Class,StarterFactory>> _overridableStarterFactories = new ArrayList<Pair<Class, StarterFactory>>();
  /**
   * Fetched once at class load and used for every starter factory registration.
   */
  static Runner _runner = Runner.getRunner ();

}
