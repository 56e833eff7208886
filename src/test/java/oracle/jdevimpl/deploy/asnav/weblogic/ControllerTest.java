/*
 * Tests undeploying from the application server navigator. WlSample opens the sample under a
 * folder named wlapp, and a Launcher runs Deployment.deployToWeblogic against connection wl1. The
 * undeploy command then either runs against a navigator path or has its enabled state checked for
 * a two-node selection. Deployments are looked up under the wl1 root of the navigator model, and
 * the domain's deployment log confirms the order of operations.
 */
package oracle.jdevimpl.deploy.asnav.weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.Element;
import oracle.jdeveloper.asnav.AppServerNavigatorManager;
import oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder;
import oracle.jdevimpl.deploy.asnav.NavigatorConstants;
import oracle.jdevimpl.deploy.weblogic.WlSample;
import oracle.rc.asadapter.weblogic.context.Deployments;
import oracle.rc.asadapter.weblogic.mgmt.AppDeployment;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job E5: an application deployed to a WebLogic connection (a versioned one, name#version) is
 * undeployed from its node in the application server navigator.
 */
class ControllerTest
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
  void undeploysTheVersionedApplicationOfTheSelectedNavigatorNode() throws Exception
  {
    WlSample.open(dir);
    // With this manifest version the deployment is named application#2.0.
    Files.writeString(dir.resolve("src/META-INF/MANIFEST.MF"),
                      "Manifest-Version: 1.0\nWeblogic-Application-Version: 2.0\n");
    Launcher launcher = WlSample.launcher();
    // Arguments after "run" are the command id, the sample folder, the profile and the connection.
    launcher.execute(new String[] { "run", "Deployment.deployToWeblogic", dir.toString(), "application", "wl1" });
    assertNotNull(deployments().lookup("application#2.0"));

    launcher.execute(new String[] { "run", NavigatorConstants.UNDEPLOY_MODULE_CMD, dir.toString(),
                                    "asnav:wl1/application#2.0" });
    // Polls up to 100 times, 50 ms apart, about 5 s in all, and stops as soon as the deployment is
    // gone.
    for (int i = 0; i < 100 && deployments().lookup("application#2.0") != null; i++)
      Thread.sleep(50);

    assertNull(deployments().lookup("application#2.0"));
    assertEquals(List.of("deploy application#2.0 [AdminServer]", "undeploy application#2.0"),
                 WlSample.domain(dir).getDeploymentLog());
  }

  @Test
  void undeployIsDisabledWhenMoreThanOneNodeIsSelected() throws Exception
  {
    Context context = WlSample.open(dir);
    WlSample.launcher().execute(new String[] { "run", "Deployment.deployToWeblogic", dir.toString(),
                                               "application", "wl1" });
    AppDeploymentFolder node = new AppDeploymentFolder((AppDeployment) deployments().lookup("application"));
    IdeAction undeploy = IdeAction.find(Ide.findCmdID(NavigatorConstants.UNDEPLOY_MODULE_CMD));
    Context selection = new Context(null, context.getWorkspace(), context.getProject(), node);
    // The same node twice still makes two selected elements.
    selection.setSelection(new Element[] { node, node });

    // updateAction computes the enabled state for this selection.
    undeploy.updateAction(selection);
    assertFalse(undeploy.isEnabled());
  }

  private static Deployments deployments() throws Exception
  {
    // Looks up "deployments" under the navigator root named wl1.
    return (Deployments) AppServerNavigatorManager.getAppServerNavigatorManager().getModel()
      .getIdeAppServerRoots().getContextByName("wl1").lookup("deployments");
  }
}
