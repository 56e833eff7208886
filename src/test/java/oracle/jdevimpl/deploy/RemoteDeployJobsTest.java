/*
 * Drives deployment to application-server connections the way a user would, by clicking menu items
 * and wizard buttons. Each test registers a connection in AppServerManager whose name and deployer
 * URI end with the temporary folder's name. It then opens the sample workspace through
 * PackagingJobsTest, creates profiles, and clicks items in a freshly built Deploy menu or a
 * navigator context menu, or steps through the deploy wizard by reflection. WebLogic results are
 * read back from the DomainMBean for the URI or through a JSR-88 DeploymentManager for it. Tomcat
 * results are read from the webapps folder. The helpers keep no state: item walks menus by visible
 * text, while call and field reach private members of the wizard class.
 */
package oracle.jdevimpl.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.factories.DeploymentFactoryManager;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.Traversable;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployWizardState;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.server.connection.AppServerManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;

/**
 * Jobs B7 and B8: profiles of the sample project deployed to application-server connections
 * through the Deploy menu's "Deploy to" items: an EAR over JSR-88 to a WebLogic connection (the
 * stand-in domain records it), a WAR to a Tomcat connection by copying it into its webapps folder;
 * a prebuilt EAR through its own context menu; and a WAR through the deploy wizard gone back in,
 * which keeps the instances chosen and deploys to the connection chosen after Back.
 */
class RemoteDeployJobsTest
{
  /**
   * A fresh folder for each test; its file name suffixes connection names and URIs, so connections
   * added by different tests in one run get different names.
   */
  @TempDir
  Path dir;

  @BeforeAll
  static void start() throws Exception
  {
    // Reuses PackagingJobsTest's one-time start, so its open, perform and entries helpers work
    // here as well.
    PackagingJobsTest.start();
  }

  @Test
  void earIsDeployedOverJsr88ToAWebLogicConnection() throws Exception
  {
    // For a temporary folder named junit1 this gives deployer:WebLogic:junit1, so each test talks
    // to its own domain.
    String uri = "deployer:WebLogic:" + dir.getFileName();
    // Looks up the domain for this URI before the connection that names the same URI is added; the
    // result is not kept here.
    DomainMBean.forURI(uri);
    // The connection's description holds a single property, "uri", set to the deployer URI.
    addConnection("wls-" + dir.getFileName(), JeePlatformConstants.WEBLOGIC_103, "uri", uri);
    Context context = PackagingJobsTest.open(dir);
    // Both a WAR and an EJB profile exist before the application profile is deployed by name.
    PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "EjbProfile", context);

    // Clicks Deploy > application > Deploy to > wls-<folder>.
    deployTo(context, "application", "wls-" + dir.getFileName());

    // Opens a JSR-88 manager for the same URI, with null user and password, to read back what the
    // domain now holds.
    DeploymentManager manager = DeploymentFactoryManager.getInstance().getDeploymentManager(uri, null, null);
    TargetModuleID[] apps = manager.getAvailableModules(ModuleType.EAR, manager.getTargets());
    // Exactly one EAR module across all targets, and it is named after the profile.
    assertEquals(1, apps.length);
    assertEquals("application", apps[0].getModuleID());
  }

  @Test
  void prebuiltEarIsDeployedFromItsContextMenu() throws Exception
  {
    String uri = "deployer:WebLogic:prebuilt-" + dir.getFileName();
    DomainMBean.forURI(uri);
    addConnection("prebuilt-" + dir.getFileName(), JeePlatformConstants.WEBLOGIC_103, "uri", uri);
    Context context = PackagingJobsTest.open(dir);
    PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    // Builds the EAR through the application profile's assembly sequence, which the selection
    // below expects at deployapp/deploy/application.ear.
    oracle.jdeveloper.deploy.DeploymentManager.deploy(JeeDeploymentConstants.ASSEMBLY_SEQUENCE, ArchiveProfileDt.getDeployShell(
      DeploymentProfiles.getInstance(context.getWorkspace()).getProfile("application"), context));
    // The copied context keeps the workspace and project but selects only the EAR's file node.
    Context selected = new Context(context);
    selected.setSelection(new Element[] {
      NodeFactory.findOrCreate(URLFactory.newFileURL(dir.resolve("deployapp/deploy/application.ear").toString())) });

    // Preparing the navigator context menu for the selection fills the popup whose components are
    // searched next.
    JPopupMenu popup = NavigatorManager.getApplicationNavigatorManager().getContextMenu().prepare(selected);
    // Finds the submenu titled with DeployArb text 47, mnemonic stripped; get throws if no such
    // submenu is present.
    JMenu deployTo = (JMenu) Stream.of(popup.getComponents())
      .filter(c -> c instanceof JMenu && StringUtils.stripMnemonic(DeployArb.getString(47)).equals(((JMenu) c).getText()))
      .findFirst().get();
    item(deployTo, "prebuilt-" + dir.getFileName()).doClick();

    DeploymentManager manager = DeploymentFactoryManager.getInstance().getDeploymentManager(uri, null, null);
    // Index 0 throws if nothing was deployed, so this also proves that the deployment took place.
    assertEquals("application", manager.getAvailableModules(ModuleType.EAR, manager.getTargets())[0].getModuleID());
  }

  @Test
  void ejbProfileIsRedeployedFromItsDeployMenuItem() throws Exception
  {
    String uri = "deployer:WebLogic:redeploy-" + dir.getFileName();
    // The domain is kept so that its deployment log can be compared at the end.
    DomainMBean domain = DomainMBean.forURI(uri);
    addConnection("redeploy-" + dir.getFileName(), JeePlatformConstants.WEBLOGIC_103, "uri", uri);
    Context context = PackagingJobsTest.open(dir);
    PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "EjbProfile", context);
    // This first deployment produces the "deploy ejb [AdminServer]" entry of the log.
    deployTo(context, "ejb", "redeploy-" + dir.getFileName());

    // Answers true to any dialog the redeploy opens, so it can proceed without a screen.
    JEWTDialog.setHeadlessUser(content -> true);
    try
    {
      PackagingJobsTest.perform("EjbProfile.redeployEjb|ejb", context);
    }
    finally
    {
      // Cleared even if perform throws, so later tests do not inherit the automatic answer.
      JEWTDialog.setHeadlessUser(null);
    }
    // The order matters: the first deployment to the AdminServer target list, then a redeploy on
    // AdminServer.
    assertEquals(List.of("deploy ejb [AdminServer]", "redeploy ejb AdminServer"), domain.getDeploymentLog());
  }

  @Test
  void warIsCopiedIntoTheWebappsFolderOfATomcatConnection() throws Exception
  {
    // The Tomcat connection's single property, Tomcat_webapps_dir, points at this folder.
    Path webapps = Files.createDirectories(dir.resolve("webapps"));
    addConnection("tomcat-" + dir.getFileName(), JeePlatformConstants.TOMCAT_6, "Tomcat_webapps_dir",
                  webapps.toString());
    Context context = PackagingJobsTest.open(dir);
    PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    // A context.xml placed in the project's src/META-INF must appear as META-INF/context.xml in
    // the WAR.
    Files.writeString(dir.resolve("deployapp/src/META-INF/context.xml"), "<Context/>");

    deployTo(context, "webapp", "tomcat-" + dir.getFileName());

    // containsAll lets the WAR hold other entries besides the compiled class and context.xml.
    assertTrue(PackagingJobsTest.entries(webapps.resolve("webapp.war")).containsAll(
                 List.of("WEB-INF/classes/demo/Hello.class", "META-INF/context.xml")));
  }

  @Test
  void theDeployWizardKeepsWhatWasChosenBeforeBackAndDeploysWhereItWasChosenAfter() throws Exception
  {
    // Serves both as the WebLogic connection name and as the tail of its deployer URI.
    String wls = "back-" + dir.getFileName();
    DomainMBean domain = DomainMBean.forURI("deployer:WebLogic:" + wls);
    // The cluster farm with managed servers ms1 and ms2 gives the wizard's server list more than
    // the admin server to offer.
    ClusterMBean farm = domain.createCluster("farm");
    domain.createServer("ms1").setCluster(farm);
    domain.createServer("ms2").setCluster(farm);
    addConnection(wls, JeePlatformConstants.WEBLOGIC_103, "uri", "deployer:WebLogic:" + wls);
    Path webapps = Files.createDirectories(dir.resolve("webapps"));
    addConnection("tomcat-" + wls, JeePlatformConstants.TOMCAT_6, "Tomcat_webapps_dir", webapps.toString());
    Context context = PackagingJobsTest.open(dir);
    PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "WarProfile", context);

    // The first run ticks ms1 and ms2, goes Next, Back and Next again, then finishes; the log must
    // still name both servers.
    deployWizard(context, "webapp", wls, "next", "Deploy to selected instances in the domain", "List All Servers",
                 "ms1", "ms2", "next", "back", "next", "finish");
    // The second run goes back to the first page and picks the Tomcat connection instead, so it
    // writes webapp.war and adds nothing to the domain log.
    deployWizard(context, "webapp", wls, "next", "back", "tomcat-" + wls, "next", "finish");

    // A single entry shows that the second run did not deploy to WebLogic.
    assertEquals(List.of("deploy webapp [ms1, ms2]"), domain.getDeploymentLog());
    assertTrue(Files.exists(webapps.resolve("webapp.war")));
  }

  /**
   * Runs the deploy wizard of the profile's "Deploy to Application Server" item as its buttons do on a
   * screen, which tests lack: a step "next" or "back" runs what that button runs, "finish" leaves the
   * summary and deploys, any other selects what shows its text on the page, as the wizard's answers do.
   */
  private static void deployWizard(Context context, String profile, String... steps) throws Exception
  {
    // A new menu is built each time, so items reflect the profiles and connections present at this
    // moment.
    JMenu menu = new JMenu();
    Deployment.buildDeploymentMenu(context, menu, context.getWorkspace());
    // The cast throws unless the item's action is a DeployAction.
    DeployAction action = (DeployAction) item(item(menu, profile), "Deploy to Application Server").getAction();
    Class<?> type = Class.forName("oracle.jdeveloper.deploy.dt.wizard.spi.DeployWizard");
    // The wizard is built through its first declared constructor, made accessible, with the
    // action's deploy command as its argument.
    Constructor<?> constructor = type.getDeclaredConstructors()[0];
    constructor.setAccessible(true);
    Object wizard = constructor.newInstance(action.getDeployCommand());
    // Enters the state that the static nextState returns from a starting state named
    // Deployment.deployActions, for the action's command name and context.
    call(wizard, "enter", call(type, "nextState", new DeployWizardState("Deployment.deployActions", null, null),
                               action.getDeployCommandName(), action.getDeployCommand().getContext()));
    for (String step : steps)
    {
      // Each step first reads the current page from the private _page field and waits while it
      // loads, so buttons and picks act on a loaded page.
      Component shown = ((Traversable) field(wizard, "_page")).getComponent();
      call(type, "waitWhileLoading", shown);
      // The step names "next" and "back" are also the names of the wizard methods that call
      // invokes with no arguments.
      if (step.equals("next") || step.equals("back"))
        call(wizard, step);
      else if (step.equals("finish"))
        assertTrue((Boolean) call(wizard, "leavePage") && ((DeployCommand) field(wizard, "_command")).doit() == 0);
      else
        assertTrue((Boolean) call(type, "pick", shown, step), step);
    }
  }

  private static Object field(Object target, String name) throws Exception
  {
    // getDeclaredField looks only at the target's own class, not its superclasses, and throws
    // NoSuchFieldException if the field is absent.
    Field field = target.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }

  /** Calls the method name of target (a class: its static method), which tests may not reach. */
  private static Object call(Object target, String name, Object... args) throws Exception
  {
    // Matches by name only, taking the first declared method of that class with the name; with
    // overloads the choice depends on getDeclaredMethods' order, and inherited methods are not
    // searched.
    for (Method method : (target instanceof Class ? (Class<?>) target : target.getClass()).getDeclaredMethods())
    {
      if (method.getName().equals(name))
      {
        method.setAccessible(true);
        // A Class target means a static method, invoked with a null receiver.
        return method.invoke(target instanceof Class ? null : target, args);
      }
    }
    throw new NoSuchMethodException(name);
  }

  private static void addConnection(String name, Platform platform, String key, String value)
  {
    Properties description = new Properties();
    description.setProperty(key, value);
    // Registers the connection in the shared AppServerManager under name, with the given platform
    // and its one-property description.
    AppServerManager.getInstance().addAppServer(name, platform, description);
  }

  /** Chooses Deploy > profile > Deploy to > connection in the workspace's Deploy menu. */
  private static void deployTo(Context context, String profile, String connection)
  {
    JMenu menu = new JMenu();
    Deployment.buildDeploymentMenu(context, menu, context.getWorkspace());
    // The submenu under the profile is titled with DeployArb text 51, mnemonic stripped; its item
    // named after the connection is clicked.
    item(item(item(menu, profile), StringUtils.stripMnemonic(DeployArb.getString(51))), connection).doClick();
  }

  private static JMenuItem item(JMenuItem menu, String text)
  {
    // The cast assumes menu is a JMenu; getItem yields null for separators, which the null check
    // skips.
    for (int i = 0; i < ((JMenu) menu).getItemCount(); i++)
    {
      JMenuItem item = ((JMenu) menu).getItem(i);
      if (item != null && text.equals(item.getText()))
      {
        return item;
      }
    }
    // Fails the test with the missing text and the menu's title.
    throw new AssertionError("no item " + text + " in " + menu.getText());
  }
}
