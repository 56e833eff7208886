/*
 * Drives deployment through the Application menu the way a user would. Each test opens the sample
 * application in its own folder and sets up servers or connections. It then calls choose, which
 * stores the wizard's answers on the context, updates the deployment-profile action for that
 * context, walks the menu by item text and clicks the item it reaches. Results are read back from
 * the sample domain's libraries, deployment targets and deployment log.
 */
package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.deploy.weblogic.WlSample;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.DomainMBean;

/**
 * The deploy actions of the Application menu's Deploy submenu run the deployment wizard, whose
 * pages take the answers given: a library profile deployed as a shared library to the instance
 * chosen, an EAR of a platform to the connection of that platform chosen, and again to an instance
 * added to the domain.
 */
class LibraryArchiveActionProviderTest
{
  /**
   * JUnit gives each test a fresh temporary folder, and the sample is placed in a subfolder of it
   * rather than in the folder itself.
   */
  @TempDir
  Path tmp;

  private Path dir;

  @BeforeEach
  void sampleFolderIsNamedLikeTheSample()
  {
    // The subfolder takes the sample's name, wlapp, and every WlSample call in a test is given
    // this same path.
    dir = tmp.resolve("wlapp");
  }

  @Test
  void theDeployItemOfALibraryProfileDeploysItAsASharedLibraryToTheInstanceChosenInTheWizard() throws Exception
  {
    Context context = WlSample.open(dir);
    context.setElement(context.getProject());
    // The library profile is created through its command, with the project as the context element,
    // before any deploy, so choose can find a sharedlib entry under Deploy.
    IdeAction.find(Ide.findCmdID("Deployment.createProfile.LibraryArchiveProfile")).performAction(context);
    // The managed server ms1 is added to the domain before the wizard runs, so it is there to be
    // chosen as a target.
    WlSample.domain(dir).createServer("ms1");

    // This first run selects no instance after its last answer, and the assertion below checks
    // that the domain is still left with zero libraries.
    choose(context, "sharedlib", "Deploy to a Weblogic Application Server",
           "wl1", "Deploy to selected instances in the domain");
    assertEquals(0, WlSample.domain(dir).getLibraries().length);
    // The second run repeats the answers and adds ms1, so the library is expected to be targeted
    // to that one server only.
    choose(context, "sharedlib", "Deploy to a Weblogic Application Server",
           "wl1", "Deploy to selected instances in the domain", "ms1");

    AppDeploymentMBean library = WlSample.domain(dir).getLibraries()[0];
    assertEquals("sharedlib", library.getName());
    assertArrayEquals(new String[] { "ms1" }, library.getTargets());
  }

  @Test
  void theDeployItemOfAnEarDeploysItToTheConnectionChosenInTheWizard() throws Exception
  {
    Context context = WlSample.open(dir);
    ((J2eeProfile) context.getElement()).setPlatform(PlatformRegistry.getDefaultPlatform());
    Properties wl2 = new Properties();
    // The second connection's URI is the sample's with -2 appended, and the assertions tell the
    // two domains apart by this URI.
    wl2.setProperty("uri", WlSample.uri(dir) + "-2");
    // Its platform is read as a saved connection's is: a new one of the type and version.
    AppServerManager.getInstance().addAppServer("wl2", new Platform(PlatformType.WEBLOGIC, new PlatformVersion("10.3")), wl2);

    choose(context, "application", "Deploy to Application Server", "wl2", "Deploy to all instances in the domain");

    // Nothing may reach the sample domain, while the -2 domain logs a single deploy on AdminServer
    // because all instances were chosen.
    assertEquals(List.of(), WlSample.domain(dir).getDeploymentLog());
    assertEquals(List.of("deploy application [AdminServer]"), DomainMBean.forURI(WlSample.uri(dir) + "-2").getDeploymentLog());
  }

  @Test
  void redeployingToAnAddedInstanceDeploysTheApplicationThereToo() throws Exception
  {
    Context context = WlSample.open(dir);
    choose(context, "application", "Deploy to Application Server", "wl1", "Deploy to selected instances in the domain", "AdminServer");
    // ms1 joins the domain only after the first deployment, so the second run sees one server that
    // already holds the application and one new server.
    WlSample.domain(dir).createServer("ms1");

    choose(context, "application", "Deploy to Application Server", "wl1", "Deploy to selected instances in the domain", "AdminServer", "ms1");

    // The log order is the first deploy, then a redeploy on the server that already has the
    // application, then a fresh deploy on ms1; the targets end up as both servers.
    assertEquals(List.of("deploy application [AdminServer]", "redeploy application AdminServer", "deploy application [ms1]"),
                 WlSample.domain(dir).getDeploymentLog());
    assertArrayEquals(new String[] { "AdminServer", "ms1" }, WlSample.domain(dir).getAppDeployments()[0].getTargets());
  }

  /** Chooses Deploy > profile > item in the Application menu built for context, with the wizard's answers. */
  private static void choose(Context context, String profile, String item, String... answers)
  {
    // The answers are stored on the context before anything is clicked, in the order the wizard
    // pages ask for them.
    Wizard.setLegacyParams(context, answers);
    // This update comes first so that the menu walk below sees entries for the context's profiles.
    IdeAction.find(Ide.findCmdID("oracle.jdevimpl.JeeApplicationDeployController.DEPLOYMENT_PROFILES")).updateAction(context);
    JMenuItem found = MenuManager.getJMenu("APPLICATION_MENU");
    // The walk searches each label among the items of the current menu. Null items, such as
    // separators, are skipped, and if two items share a label the later one is taken.
    for (String label : new String[] { "Deploy", profile, item })
    {
      JMenu menu = (JMenu) found;
      for (int i = 0; i < menu.getItemCount(); i++)
        if (menu.getItem(i) != null && label.equals(menu.getItem(i).getText()))
          found = menu.getItem(i);
    }
    // doClick fires the action of the item that was reached, just as a user's click would.
    found.doClick();
  }
}
