package oracle.jdevimpl.deploy.dt.wizard.weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit;
import oracle.jdeveloper.deploy.jar.LibraryArchiveProfile;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;
import oracle.jdevimpl.deploy.weblogic.WlSample;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A library profile's deploy action deploys its jar to WebLogic as a shared library. */
class LibraryArchiveActionProviderTest
{
  @TempDir
  Path tmp;

  private Path dir;

  @BeforeEach
  void sampleFolderIsNamedLikeTheSample()
  {
    dir = tmp.resolve("wlapp");
  }

  @Test
  void theDeployActionOfALibraryProfileDeploysItAsASharedLibrary() throws Exception
  {
    Context context = WlSample.open(dir);
    context.setElement(context.getProject());
    IdeAction.find(Ide.findCmdID("Deployment.createProfile.LibraryArchiveProfile"))
      .performAction(context);
    Profile library = null;
    for (Profile p : DeploymentProfiles.getInstance(context.getProject()).getProfiles())
      if (p instanceof LibraryArchiveProfile)
        library = p;
    DeployUtil.setProfile(context, library);
    context.setElement(library);

    DeployActionsToolkit[] toolkits = ToolkitRegistry.getInstance()
      .getBuilder(library, context, DeployActionsToolkit.class)
      .narrowBuildToolkits(new DeployActionsToolkit[0]);
    DeployAction deploy = null;
    for (DeployActionsToolkit toolkit : toolkits)
      for (DeployAction action : toolkit.getActions())
        if (action instanceof DeployToWeblogicAction)
          deploy = action;
    assertTrue(((DeployToWeblogicAction) deploy).getDeployCommand().isDeployAsSharedLibrary());
    deploy.actionPerformed(null);

    assertEquals(library.getName(), WlSample.domain(dir).getLibraries()[0].getName());
  }
}
