/*
 * Tests the deploy wizard's WebLogic options page and the DeployToWeblogic command it configures.
 * wizardData builds the page's input: the deploy command with the context's target and a
 * ToolkitContext. enter runs onEntry, waits for the server list and picks deploying to selected
 * instances. A test then selects rows or radio buttons and calls onExit, after which it runs the
 * command found in tc with doit. Results are checked through the domain's deployment log,
 * credentials and libraries. The cluster case deploys through the Launcher instead.
 */
package oracle.jdevimpl.deploy.dt.wizard.panels.weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.cmd.DeployToAppServer;
import oracle.jdeveloper.deploy.cmd.weblogic.DeployToWeblogic;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;
import oracle.jdevimpl.deploy.dt.wizard.DeployToAppServerAction;
import oracle.jdevimpl.deploy.weblogic.WlSample;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job E4: the EAR deployed over JSR-88 to the server instance picked on the wizard's WebLogic
 * page, with the credentials of its database connection mapped in the domain, then redeployed;
 * a new version redeployed over a cluster changes every target; with no instance picked the
 * deployment is refused.
 */
class WeblogicOptionsPanelTest
{
  @TempDir
  Path tmp;

  private Path dir;

  @BeforeEach
  void sampleFolderIsNamedLikeTheSample()
  {
    // Each test gets tmp/wlapp, a folder named like the sample, inside its own temporary folder.
    dir = tmp.resolve("wlapp");
  }

  @Test
  void deploysTheEarToThePickedServerAndRedeploysItTheSecondTime() throws Exception
  {
    Context context = WlSample.open(dir);
    TraversableContext tc = wizardData(context);
    WeblogicOptionsPanel page = enter(tc);
    // Row 0 is the instance that the log below records as AdminServer.
    page.instanceSelectionPanel_.serversList_.setRowSelectionInterval(0, 0);
    page.onExit(tc);
    DeployToWeblogic command = (DeployToWeblogic) tc.find(DeployToWeblogic.class);

    // The first doit deploys and the second redeploys, both returning 0.
    assertEquals(0, command.doit());
    assertEquals(0, command.doit());
    assertEquals(List.of("deploy application [AdminServer]", "redeploy application AdminServer"),
                 WlSample.domain(dir).getDeploymentLog());
    // The key of the hrconn connection pool in the application, under which the mapped user and
    // password are looked up.
    String hrconn = "type=<jdbc>, application=application, module=hrconn, resourceType=ConnectionPool, "
                    + "resource=hrconn, action=reserve";
    assertEquals("hr", WlSample.domain(dir).getCredential("mapping", hrconn, "hr"));
    assertEquals("hr", WlSample.domain(dir).getCredential("password", hrconn, "hr"));
  }

  @Test
  void aNewVersionRedeployedOverAClusterChangesEveryTarget() throws Exception
  {
    WlSample.open(dir);
    DomainMBean domain = WlSample.domain(dir);
    ClusterMBean cluster = domain.createCluster("shopcluster");
    domain.createServer("ms1").setCluster(cluster);
    // Two managed servers joined to shopcluster, so the deployment has four targets.
    domain.createServer("ms2").setCluster(cluster);
    Path manifest = dir.resolve("src/META-INF/MANIFEST.MF");
    String[] deploy = { "run", "Deployment.deployToWeblogic", dir.toString(), "application", "wl1" };
    // Version 2.0 is deployed first; the manifest then moves to 3.0 before the second run.
    Files.writeString(manifest, "Manifest-Version: 1.0\nWeblogic-Application-Version: 2.0\n");
    WlSample.launcher().execute(deploy);
    Files.writeString(manifest, "Manifest-Version: 1.0\nWeblogic-Application-Version: 3.0\n");

    assertEquals(0, WlSample.launcher().execute(deploy));
    // The new version is redeployed to each of the four targets separately.
    assertEquals(List.of("deploy application#2.0 [AdminServer, ms1, ms2, shopcluster]",
                         "redeploy application#3.0 AdminServer", "redeploy application#3.0 ms1",
                         "redeploy application#3.0 ms2", "redeploy application#3.0 shopcluster"),
                 domain.getDeploymentLog());
  }

  @Test
  void deployingToSelectedInstancesWithNoneSelectedIsRefused() throws Exception
  {
    Context context = WlSample.open(dir);
    TraversableContext tc = wizardData(context);
    WeblogicOptionsPanel page = enter(tc);
    // onExit runs with no row selected.
    page.onExit(tc);
    DeployToWeblogic command = (DeployToWeblogic) tc.find(DeployToWeblogic.class);

    assertFalse(page.isNextEnabled());
    // doit returns 1 for the refused deployment, and nothing is logged.
    assertEquals(1, command.doit());
    assertEquals(List.of(), WlSample.domain(dir).getDeploymentLog());
  }

  @Test
  void anApplicationDeployedAsASharedLibraryIsUndeployedBeforeItIsDeployedAsAnApplication()
    throws Exception
  {
    Context context = WlSample.open(dir);
    TraversableContext tc = wizardData(context);
    WeblogicOptionsPanel page = enter(tc);
    page.instanceSelectionPanel_.serversList_.setRowSelectionInterval(0, 0);
    // The first deployment is as a shared library; the log records it as "deploy application".
    page.rbDeployAsSharedLib_.doClick();
    page.onExit(tc);
    DeployToWeblogic command = (DeployToWeblogic) tc.find(DeployToWeblogic.class);
    assertEquals(0, command.doit());
    // Re-entering the page and switching to deploy as an application makes the second doit
    // undeploy before deploying.
    page.onEntry(tc);
    page.rbDeployAsApplication_.doClick();
    page.onExit(tc);

    assertEquals(0, command.doit());
    assertEquals(List.of("deploy application [AdminServer]", "undeploy application",
                         "deploy application [AdminServer]"),
                 WlSample.domain(dir).getDeploymentLog());
    // No library is left in the domain.
    assertEquals(0, WlSample.domain(dir).getLibraries().length);
  }

  /** The data of the deploy wizard after its first page chose the connection of context. */
  private static TraversableContext wizardData(Context context)
  {
    DeployToAppServer command = new DeployToAppServerAction(context).getDeployCommand();
    // The target server comes from the context, as if the first page had chosen it.
    command.setAppServer(JeeDeployUtil.getDeployTarget(context));
    Namespace data = new Namespace();
    // Entries are keyed by class name, so the page finds them under those names.
    data.put(DeployToAppServer.class.getName(), command);
    data.put(ToolkitContext.class.getName(), new ToolkitContext(context));
    return new TraversableContext(data, 1);
  }

  /** Enters the WebLogic page and picks "deploy to selected instances" once its list loaded. */
  private static WeblogicOptionsPanel enter(TraversableContext tc) throws Exception
  {
    WeblogicOptionsPanel page = new WeblogicOptionsPanel();
    page.onEntry(tc);
    ServerInstanceSelectionPanel instances = page.instanceSelectionPanel_;
    // Waits up to 100 × 50 ms while the progress message shows; the empty invokeAndWait lets
    // queued Swing events run before the next check.
    for (int i = 0; i < 100 && instances.progressMessage_.isVisible(); i++)
    {
      Thread.sleep(50);
      SwingUtilities.invokeAndWait(() -> { });
    }
    // Clicked only after loading, so the server list is filled when this mode is chosen.
    instances.rbDeployToSelectedInstances_.doClick();
    return page;
  }
}
